/* Stand-in for the shrunk name of Room's query callable: a Callable. */
package p5;

public interface l_2 extends java.util.concurrent.Callable<Object> {}
