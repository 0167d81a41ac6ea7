/*
 * Supplies one of four lambda bodies, picked by kind: two TextButton labels (kind 0 and 1) and two
 * DropdownMenu bodies (kind 2 and 3). Each constructor fixes kind and puts different types into
 * the same fields, so invoke casts itemOf, onSelect and isSelected back according to kind. Every
 * branch first checks its scope argument with Intrinsics.e and then calls S on the composer. When
 * S returns false it calls V and draws nothing. The menu branches build one item per entry and
 * keep each click action in the composer's slot. They rebuild it only when a check returns true or
 * P yields the y0.n_2.a marker.
 */
package app.board;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import x9.j_2;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import za.n_2;
import kotlinx.serialization.json.JsonObject;

public final class ShareMenuContent implements Function3 {
    // Selects which of the merged menu bodies this instance renders.
    public final int kind;
    /**
     * itemOf, onSelect and isSelected are untyped because each kind stores different objects in
     * them. The casts in invoke must match the constructor that set kind, or a ClassCastException
     * follows.
     */
    public final Object itemOf;
    public final Object onSelect;
    /**
     * state is the one MutableState that every branch reads, and invoke copies it into
     * mutableState up front.
     */
    public final y0.w0_2 state;
    public final Object isSelected;

    /**
     * Builds the kind 3 instance, which the default branch of invoke handles. itemOf holds the
     * AppState whose language selects the templates, onSelect holds the BoardEditorViewModel, and
     * isSelected holds a second MutableState that is handed to each ClickAction.
     */
    public ShareMenuContent(AppState itemOf, BoardEditorViewModel onSelect, y0.w0_2 state, y0.w0_2 isSelected) {
        this.kind = 3;
        this.itemOf = itemOf;
        this.onSelect = onSelect;
        this.state = state;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y0.s0_2 emptySlot = y0.n_2.a;
        y0.w0_2 mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        int index = 0;
        switch (this.kind) {
            case 0: {
                List list = (List) this.itemOf;
                BoardEditorViewModel service = (BoardEditorViewModel) this.onSelect;
                String key = (String) this.isSelected;
                a0.z0_2 scope = (a0.z0_2) obj;
                y0.r_2 composer = (y0.r_2) obj2;
                int intValue = (Integer) obj3;
                j_2.e(scope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    String value = (String) mutableState.getValue();
                    String label;
                    // The label falls back to the second list entry whenever state holds null or
                    // displayName returns null. For example, with state null and list [a, b], the
                    // button shows b, so the list needs at least two entries.
                    if (value == null || (label = service.appContext.displayName(value, key)) == null) {
                        label = (String) list.get(1);
                    }
                    v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                String title = (String) this.isSelected;
                y0.n2_2 selected = (y0.w0_2) this.itemOf;
                y0.n2_2 labels = (y0.w0_2) this.onSelect;
                a0.z0_2 scope = (a0.z0_2) obj;
                y0.r_2 composer = (y0.r_2) obj2;
                int intValue = (Integer) obj3;
                j_2.e(scope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The title gets the " •" suffix unless all three conditions hold: state is
                    // null, selected is false, and fa.m_2.m0 returns true for the labels value. If
                    // any one fails, for example state holds 3, the suffix is added.
                    v0.j3_2.b(title.concat((Integer) mutableState.getValue() == null && !((Boolean) selected.getValue()).booleanValue()
                            && fa.m_2.m0((String) labels.getValue()) ? "" : " \u2022"), null, 0L, 0L, null, null, 0L,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                BoardEditorViewModel service = (BoardEditorViewModel) this.onSelect;
                Note note = (Note) this.itemOf;
                AppState info = (AppState) this.isSelected;
                a0.z_2 scope = (a0.z_2) obj;
                y0.r_2 composer = (y0.r_2) obj2;
                int intValue = (Integer) obj3;
                j_2.e(scope, "$this$DropdownMenu");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Adds one dropdown item per Palette entry, with index counting from 0. index
                    // goes to MenuLabelContent with value 2, whose default branch shows the
                    // localized "color" text followed by index + 1, so the first entry's label
                    // ends in 1.
                    for (Object item : RichTextUtils.colorPalette) {
                        int next = index + 1;
                        // index only goes negative if the count wraps past Integer.MAX_VALUE; then
                        // h5.s_2.J runs and the throw follows.
                        if (index < 0) {
                            h5.s_2.J();
                            throw null;
                        }
                        long color = ((r1.q_2) item).a;
                        g1.d_2 labelHolder = g1.j_2.d(-2118047123, new MenuLabelContent(index, 2, info), composer);
                        // The PrintAdapterAction for this index is rebuilt only when one of these
                        // checks returns true or P yields the empty marker. Otherwise the stored
                        // instance is reused.
                        boolean changed = composer.h(service) | composer.h(note) | composer.d(index) | composer.f(mutableState);
                        Object remembered = composer.P();
                        if (changed || remembered == emptySlot) {
                            remembered = new PrintAdapterAction(index, note, service, mutableState);
                            composer.k0(remembered);
                        }
                        v0.o.b(labelHolder, (Function0) remembered, null, g1.j_2.d(-1378305334, new PlayCallback(1, color), composer), false, null, null,
                                composer, 3078, 500);
                        index = next;
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                AppState lang = (AppState) this.itemOf;
                BoardEditorViewModel onTemplateSelected = (BoardEditorViewModel) this.onSelect;
                y0.w0_2 onSelect2 = (y0.w0_2) this.isSelected;
                a0.z_2 scope = (a0.z_2) obj;
                y0.r_2 composer = (y0.r_2) obj2;
                int intValue = (Integer) obj3;
                j_2.e(scope, "$this$DropdownMenu");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    String language = lang.language;
                    JsonObject templates = PromptTemplates.templatesByLanguage;
                    j_2.e(language, "language");
                    JsonObject base = PromptTemplates.templatesByLanguage;
                    JsonElement templatesByLocale = (JsonElement) base.get(language);
                    // Templates come from the entry for the current language. When that key is
                    // absent the "es" entry is used instead, so a language with no key of its own
                    // shows the "es" list.
                    JsonArray array = n_2.j(templatesByLocale == null ? (JsonElement) i9.w_2.u("es", base) : templatesByLocale);
                    ArrayList list = new ArrayList<>(i9.m_2.X(array, 10));
                    // Reads each array element as an object with the string fields key, label and
                    // text, passed to NativeTemplate in that constructor order.
                    for (JsonElement templateJson : (List<JsonElement>) array) {
                        JsonObject fields = n_2.k(templateJson);
                        list.add(new NativeTemplate(n_2.l((JsonElement) i9.w_2.u("key", fields)).getContent(),
                                n_2.l((JsonElement) i9.w_2.u("label", fields)).getContent(),
                                n_2.l((JsonElement) i9.w_2.u("text", fields)).getContent()));
                    }
                    int size = list.size();
                    // This loop reuses index from the top of invoke, where it starts at 0, and
                    // advances it before the item is used.
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        NativeTemplate template = (NativeTemplate) item;
                        g1.d_2 labelHolder = g1.j_2.d(1113918834, new a0.j1_2(5, template), composer);
                        // The ClickAction is rebuilt when the check on template, lang,
                        // onTemplateSelected, state or onSelect2 returns true, or when P yields
                        // the empty marker.
                        boolean changed = composer.f(template) | composer.h(lang) | composer.h(onTemplateSelected);
                        y0.w0_2 state2 = this.state;
                        boolean changed2 = changed | composer.f(state2) | composer.f(onSelect2);
                        Object remembered = composer.P();
                        if (changed2 || remembered == emptySlot) {
                            ClickAction action = new ClickAction(template, lang, onTemplateSelected, state2, onSelect2, 6);
                            composer.k0(action);
                            remembered = action;
                        }
                        v0.o.b(labelHolder, (Function0) remembered, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 2 is the palette menu for one note, with isSelected holding the AppState used for the
     * colour labels.
     */
    public ShareMenuContent(BoardEditorViewModel onSelect, Note itemOf, y0.w0_2 state, AppState isSelected) {
        this.kind = 2;
        this.onSelect = onSelect;
        this.itemOf = itemOf;
        this.state = state;
        this.isSelected = isSelected;
    }

    /**
     * Kind 1 takes the title text plus the two states read when deciding the suffix.
     */
    public ShareMenuContent(String isSelected, y0.w0_2 state, y0.w0_2 itemOf, y0.w0_2 onSelect) {
        this.kind = 1;
        this.isSelected = isSelected;
        this.state = state;
        this.itemOf = itemOf;
        this.onSelect = onSelect;
    }

    /**
     * Kind 0 takes a list that supplies the fallback label at index 1, with isSelected holding the
     * key passed to displayName.
     */
    public ShareMenuContent(List itemOf, y0.w0_2 state, BoardEditorViewModel onSelect, String isSelected) {
        this.kind = 0;
        this.itemOf = itemOf;
        this.state = state;
        this.onSelect = onSelect;
        this.isSelected = isSelected;
    }
}
