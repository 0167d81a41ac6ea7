/* Stand-in for the shrunk name of Compose foundation's PageSize (a pager's page size): a plain value. */
package e0;

public interface j_2 {}
