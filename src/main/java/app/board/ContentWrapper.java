/*
 * The restart of LocalizedStrings.ActionItem (StringResources.ActionRow): renders it again from its captured title, subtitle,
 * action, enabled, visible and level.
 */
package app.board;

public final class ContentWrapper implements w9.e_2 {
    public final String title;
    public final String subtitle;
    public final w9.a_2 action;
    public final boolean enabled;
    public final boolean visible;
    public final int flags;
    public final int level;

    public ContentWrapper(String title, String subtitle, w9.a_2 action, boolean enabled, boolean visible, int flags, int level) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
        this.level = level;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        y0.r_2 composer = (y0.r_2) p1;
        ((Integer) p2).intValue();
        // The incoming value in p2 is unboxed but ignored; the value passed on is derived from
        // flags with bit 0 forced on, through y0.b_2.B.
        int sum = y0.b_2.B(flags | 1);
        LocalizedStrings.ActionItem(title, subtitle, action, enabled, visible, composer, sum, level);
        return h9.a0_2.a;
    }
}
