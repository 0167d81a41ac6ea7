/* Stand-in for the shrunk name of Compose foundation's BringIntoViewResponderNode: a plain value (the views bring themselves into view). */
package f0;

public interface e_2 {}
