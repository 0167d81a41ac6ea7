/* Stand-in for Compose foundation's WindowInsetsHolder: its insets listener and how many times a view has taken it. */
package app.layout;

public final class ViewAttachHolder {
    public final InsetsListener insetsListener = new InsetsListener();
    public int attachCount;
}
