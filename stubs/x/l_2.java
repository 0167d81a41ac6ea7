/* Stand-in for the shrunk name of Compose foundation's SnapPosition (where a pager's page settles): a plain value. */
package x;

public interface l_2 {}
