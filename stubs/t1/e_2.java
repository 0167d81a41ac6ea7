/* Stand-in for the shrunk name of Compose ui's DrawStyle: a plain value. */
package t1;

public class e_2 {}
