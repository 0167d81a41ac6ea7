/*
 * Holds the title, icon, flags, position and callbacks of one board menu item, fifteen values in
 * all. Each call to f passes them, in a fixed order, to BoardStrings.BoardEditor along with the
 * composer and an int from y0.b_2.B(1).
 */
package app.board;

public final class BoardMenuItemContent implements w9.e_2 {
    public final boolean $checked;
    public final boolean $enabled;
    public final w9.g_2 $onContentChange;
    public final w9.a_2 $onDismiss;
    public final w9.a_2 $onHover;
    public final w9.f_2 $onLongClick;
    public final w9.f_2 $onSecondaryClick;
    public final w9.a_2 $onSelect;
    public final w9.a_2 $onTertiaryClick;
    public final boolean $selected;
    public final String $subtitle;
    public final String $title;
    public final PublicBoardDraft $icon;
    public final w9.c_2 $onClick;
    public final Integer $position;

    /**
     * Parameters arrive in the same order BoardEditor takes its arguments, so each position maps
     * straight to one field. Reordering either side must keep the two in step.
     */
    public BoardMenuItemContent(String str, PublicBoardDraft publicBoardDraft, boolean z, String str2, w9.c_2 function1, w9.f_2 function3, w9.a_2 function0, w9.f_2 function32, w9.a_2 function02, boolean z2, boolean z3, Integer num, w9.a_2 function03, w9.a_2 function04, w9.g_2 function4, int i) {
        this.$title = str;
        this.$icon = publicBoardDraft;
        this.$selected = z;
        this.$subtitle = str2;
        this.$onClick = function1;
        this.$onLongClick = function3;
        this.$onDismiss = function0;
        this.$onSecondaryClick = function32;
        this.$onTertiaryClick = function02;
        this.$enabled = z2;
        this.$checked = z3;
        this.$position = num;
        this.$onSelect = function03;
        this.$onHover = function04;
        this.$onContentChange = function4;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        y0.r_2 composer = (y0.r_2) obj;
        ((Integer) obj2).getClass();
        // changed-flags passed on to the nested composable
        int i = y0.b_2.B(1);
        // Every call forwards the same final fields, so repeated invocations describe the same
        // item and only the composer differs between calls.
        BoardStrings.BoardEditor(this.$title, this.$icon, this.$selected, this.$subtitle, this.$onClick, this.$onLongClick, this.$onDismiss, this.$onSecondaryClick, this.$onTertiaryClick, this.$enabled, this.$checked, this.$position, this.$onSelect, this.$onHover, this.$onContentChange, composer, i);
        return h9.a0_2.a;
    }
}
