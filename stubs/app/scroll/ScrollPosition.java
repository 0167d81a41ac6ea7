/* Stand-in for Compose foundation's PagerLayoutIntervalContent under a made-up name: the pager's pages as a lazy layout's content, a plain value. */
package app.scroll;

public final class ScrollPosition {}
