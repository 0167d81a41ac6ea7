/*
 * Runs one of three note actions, picked by the constructor that built the object, when a() is
 * called: it saves the editor as a new or edited note, switches a draft item to another kind, or
 * sets an item's symbol. Each constructor sets action and fills the shared first, second and third
 * slots with different types, and a() casts them back per branch, so a constructor's slot order
 * must match its branch. Results leave only through the callbacks given.
 */
package app.board;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// Acciones sobre una nota del tablero: guardar el texto editado, cambiar su tipo o su símbolo.
public final class NoteMenuAction implements w9.a_2 {
    /**
     * Set by the constructor: 0 for the editor, 1 for the kind change, 2 for the symbol change,
     * which the default branch handles.
     */
    public final int action;
    public final int index;
    public final w9.c_2 callback;
    public final Object first;
    public final y0.w0_2 state;
    public final Object second;
    public final Object third;

    /**
     * A negative index marks a new note, which goes to onAdd with only the text; otherwise onEdit
     * gets index, text and title.
     */
    public NoteMenuAction(int index, w9.c_2 onAdd, w9.f_2 onEdit, y0.w0_2 textState, y0.w0_2 titleState, y0.w0_2 selectedState) {
        action = 0;
        this.index = index;
        this.callback = onAdd;
        this.first = onEdit;
        this.state = textState;
        this.second = titleState;
        this.third = selectedState;
    }

    @Override
    public final Object a() {
        switch (action) {
            case 0:
                {
                    // guarda el editor: nota nueva si no hay índice, si no edita la existente
                    w9.f_2 onEdit = (w9.f_2) this.first;
                    y0.w0_2 titleState = (y0.w0_2) this.second;
                    y0.w0_2 selectedState = (y0.w0_2) this.third;
                    y0.w0_2 textState = this.state;
                    // The values are read before the three states are cleared below, so the
                    // callbacks still get what was typed even though the editor resets first.
                    String text = (String) textState.getValue();
                    String title = (String) titleState.getValue();
                    // sin título se usa el propio texto
                    if (title.length() == 0) {
                        title = text;
                    }
                    textState.setValue("");
                    titleState.setValue("");
                    selectedState.setValue(null);
                    int index = this.index;
                    if (index < 0) {
                        callback.g(text);
                    } else {
                        onEdit.c(index, text, title);
                    }
                    return h9.a0_2.a;
                }
            case 1:
                {
                    // cambia el tipo de la nota conservando sus campos comunes
                    String kind = (String) this.first;
                    String currentKind = (String) this.second;
                    PublicBoardDraft draft = (PublicBoardDraft) this.third;
                    this.state.setValue(Boolean.FALSE);
                    // Choosing the kind the item already has only closes the menu and sends no
                    // draft.
                    if (!x9.j_2.a(kind, currentKind)) {
                        List items = draft.slots;
                        int index = this.index;
                        JsonObject item = (JsonObject) i9.l_2.g0(index, items);
                        if (item != null) {
                            // The item is rebuilt from scratch: kind goes in first, then only
                            // title, text, paper and symbol are copied when present, so any other
                            // field is dropped; a link changed to another kind loses its url.
                            Map map = new LinkedHashMap<>();
                            map.put("kind", za.n_2.c(kind));
                            for (String key : (List<String>) i9.k_2.Q(new String[]{"title", "text", "paper", "symbol"})) {
                                JsonElement value = (JsonElement) item.get(key);
                                if (value != null) {
                                    map.put(key, value);
                                }
                            }
                            // url is kept only when the new kind is "link".
                            if (kind.equals("link")) {
                                JsonElement url = (JsonElement) item.get("url");
                                if (url != null) {
                                    map.put("url", url);
                                }
                            }
                            draft = draft.withSlot(index, new JsonObject(map));
                        }
                        // This is sent even when no item was found at index; the draft then goes
                        // out unchanged.
                        callback.g(draft);
                    }
                    return h9.a0_2.a;
                }
            default:
                {
                    // cambia el símbolo de la nota
                    String symbol = (String) this.first;
                    PublicBoardDraft draft = (PublicBoardDraft) this.second;
                    JsonObject item = (JsonObject) this.third;
                    this.state.setValue(Boolean.FALSE);
                    // The symbol is wrapped as a JSON primitive and written to the item's "symbol"
                    // field by BoardStrings.insertItem, which reports the new draft through the
                    // callback.
                    JsonPrimitive value = JsonCodec.INSTANCE.primitive(symbol);
                    BoardStrings.insertItem(callback, draft, this.index, item, "symbol", value);
                    return h9.a0_2.a;
                }
        }
    }

    public NoteMenuAction(String kind, String currentKind, w9.c_2 onChange, PublicBoardDraft draft, int index, y0.w0_2 menuState) {
        action = 1;
        this.first = kind;
        this.second = currentKind;
        this.callback = onChange;
        this.third = draft;
        this.index = index;
        this.state = menuState;
    }

    public NoteMenuAction(String symbol, y0.w0_2 menuState, w9.c_2 onChange, PublicBoardDraft draft, int index, JsonObject item) {
        action = 2;
        this.first = symbol;
        this.state = menuState;
        this.callback = onChange;
        this.second = draft;
        this.index = index;
        this.third = item;
    }
}
