/*
 * Builds the body of one note block's card inside an ElevatedCard scope, reading the block's JSON
 * fields (objectId, kind, title, url, paper) through za helpers. When the shared pageState holds
 * this card's pageIndex and the card is not a preview, it shows the full editor. The editor has a
 * type menu, a title field, a note field, an optional URL field, an attachment line with an upload
 * button, a paper-colour row, an icon menu and a done button. Otherwise it shows a collapsed form:
 * plain label and text in preview, or a single button built from pageIndex and pageState. Every
 * callback and state holder is read back with composer.P and rebuilt and stored with k0 only when
 * its inputs report a change or the slot holds the empty marker y0.n_2.a. Each a0 group is closed
 * by a matching p call, so any branch that is added or removed must keep the opens and closes
 * balanced.
 */
package app.board;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Holds every input for one card as final fields and renders them in c; every callback the card
 * builds captures these values, so a new instance is needed for any input to change.
 */
public final class NoteBlockCard implements w9.f_2 {
    public final JsonObject block;
    public final JsonArray blocks;
    public final boolean isImageBlock;
    public final String blockType;
    public final String imageUrl;
    public final w9.g_2 onImageLoad;
    public final PublicBoardDraft style;
    /**
     * When true, the type menu, paper row, icon menu and upload button are omitted, the title and
     * URL fields are disabled, and the collapsed form shows label and text as plain text instead
     * of a button.
     */
    public final boolean isPreview;
    public final int pageIndex;
    public final String label;
    public final String text;
    /**
     * Inverted by every use below: the fields and buttons get !isEnabled, so true disables the
     * editing controls.
     */
    public final boolean isEnabled;
    /**
     * Holds an Integer; the editor opens only when its value equals pageIndex, and it is also
     * handed to the open and done callbacks.
     */
    public final y0.w0_2 pageState;
    public final w9.c_2 onSelect;
    public final long textColor;
    /**
     * Read by position: entry 28 is the image description fallback and entry 10 the attachment
     * caption, so those paths need at least 29 entries; other indexes (8, 12, 22) go to the label
     * lambdas.
     */
    public final List strings;
    public final w9.f_2 onAction;
    /**
     * Read as a Boolean; the upload button gets a true flag only when this is true and isEnabled
     * is false.
     */
    public final y0.w0_2 toggleState;
    public final y0.w0_2 menuState;
    public final List items;
    public final List pages;
    public final int maxLength;

    /**
     * Stores all 22 arguments as given, with no null or range checks; null blocks, imageUrl and
     * onImageLoad are handled later by skipping the search or the image.
     */
    public NoteBlockCard(JsonObject block, JsonArray blocks, boolean isImageBlock, String blockType,
                  String imageUrl, w9.g_2 onImageLoad, PublicBoardDraft style, boolean isPreview,
                  int pageIndex, String label, String text, boolean isEnabled, y0.w0_2 pageState,
                  w9.c_2 onSelect, long textColor, List strings, w9.f_2 onAction,
                  y0.w0_2 toggleState, y0.w0_2 menuState, List items, List pages, int maxLength) {
        this.block = block;
        this.blocks = blocks;
        this.isImageBlock = isImageBlock;
        this.blockType = blockType;
        this.imageUrl = imageUrl;
        this.onImageLoad = onImageLoad;
        this.style = style;
        this.isPreview = isPreview;
        this.pageIndex = pageIndex;
        this.label = label;
        this.text = text;
        this.isEnabled = isEnabled;
        this.pageState = pageState;
        this.onSelect = onSelect;
        this.textColor = textColor;
        this.strings = strings;
        this.onAction = onAction;
        this.toggleState = toggleState;
        this.menuState = menuState;
        this.items = items;
        this.pages = pages;
        this.maxLength = maxLength;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        a0.z_2 scope = (a0.z_2) scopeArg;
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        k1.j_2 boxAlignment = k1.c_2.e;
        x9.j_2.e(scope, "$this$ElevatedCard");
        // The body runs only when composer.S accepts bit 1 of changed together with whether bits
        // 0x11 differ from 16; otherwise only composer.V is called at the end.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            k1.o modifier = k1.o.a;
            k1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 12);
            a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.g(6), k1.c_2.q, composer, 6);
            // Key, local map and modifier feed the node setup below; the same sequence recurs for
            // the two boxes and the row, and each node opened with d0 is closed by a p(true) call
            // (this one at the very end).
            int compositeKey = Long.hashCode(composer.T);
            y0.k1_2 localMap = composer.l();
            k1.r_2 materialized = k1.a_2.c(paddedModifier, composer);
            j2.i.a.getClass();
            j2.a0_2 nodeFactory = j2.h_2.b;
            composer.d0();
            // With composer.S set, a new node comes from nodeFactory; otherwise n0 is called. The
            // policy, locals and modifier are then written through the h_2 slots e, d and c.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            y0.b_2.y(columnPolicy, j2.h_2.e, composer);
            y0.b_2.y(localMap, j2.h_2.d, composer);
            j2.g_2 setCompositeKey = j2.h_2.f;
            // The composite key is written through f only when composer.S is set or the stored
            // value differs from compositeKey.
            if (composer.S || !x9.j_2.a(composer.P(), compositeKey)) {
                u.o0_2.f(compositeKey, composer, compositeKey, setCompositeKey);
            }
            y0.b_2.y(materialized, j2.h_2.c, composer);
            // This group stays open until the p(false) that ends either the editor branch or the
            // collapsed branch.
            composer.a0(2078271987);
            JsonObject block = this.block;
            JsonElement objectIdElement = (JsonElement) block.get("objectId");
            JsonPrimitive objectIdPrimitive;
            String objectId;
            // A missing key, or a value that za.n_2.l turns into a za.w_2, yields null; title,
            // url, kind and the attachment id are read the same way.
            if (objectIdElement != null && !((objectIdPrimitive = za.n_2.l(objectIdElement)) instanceof JsonNull)) {
                objectId = objectIdPrimitive.getContent();
            } else {
                objectId = null;
            }
            JsonArray blocks = this.blocks;
            // Position in the block list of the image block with this object id, or -1
            int imageIndex;
            // The labeled block lets a match jump out with imageIndex still holding the loop
            // counter; finishing the loop, or a null blocks, falls through to -1.
            search: {
                if (blocks != null) {
                    imageIndex = 0;
                    // The counter rises for every element, including ones that are not za.z_2
                    // objects, so the result is a position in the whole list. For example, [text,
                    // image a, image b] searched for b gives 2.
                    for (JsonElement element : (List<JsonElement>) blocks) {
                        if (element instanceof JsonObject) {
                            JsonObject entry = (JsonObject) element;
                            JsonElement kindElement = (JsonElement) entry.get("kind");
                            JsonPrimitive kindPrimitive;
                            String kind;
                            if (kindElement != null && !((kindPrimitive = za.n_2.l(kindElement)) instanceof JsonNull)) {
                                kind = kindPrimitive.getContent();
                            } else {
                                kind = null;
                            }
                            if (x9.j_2.a(kind, "image")) {
                                JsonElement entryIdElement = (JsonElement) entry.get("objectId");
                                JsonPrimitive entryIdPrimitive;
                                String entryId;
                                if (entryIdElement != null && !((entryIdPrimitive = za.n_2.l(entryIdElement)) instanceof JsonNull)) {
                                    entryId = entryIdPrimitive.getContent();
                                } else {
                                    entryId = null;
                                }
                                // Only entries whose kind is "image" are compared, so a non-image
                                // entry with the same objectId never matches.
                                if (x9.j_2.a(entryId, objectId)) {
                                    break search;
                                }
                            }
                        }
                        imageIndex++;
                    }
                }
                imageIndex = -1;
            }
            boolean isImageBlock = this.isImageBlock;
            String blockType = this.blockType;
            PublicBoardDraft style = this.style;
            String label = this.label;
            List strings = this.strings;
            y0.s0_2 empty = y0.n_2.a;
            // The image is drawn only when all six conditions hold: isImageBlock, a blockType of
            // "image", a non-null objectId, a found index, and non-null imageUrl and onImageLoad.
            // Every failing path opens the same empty group, which the p(false) after the chain
            // closes.
            if (isImageBlock && blockType.equals("image") && objectId != null && imageIndex >= 0) {
                String imageUrl = this.imageUrl;
                if (imageUrl != null) {
                    w9.g_2 onImageLoad = this.onImageLoad;
                    if (onImageLoad != null) {
                        composer.a0(344148596);
                        // The index is boxed so it can sit beside imageUrl and style.id as an
                        // Object argument of y0.b_2.e.
                        Integer boxedIndex = imageIndex;
                        Long styleId = style.revision;
                        // Uses | rather than || so every input is passed to the composer on every
                        // pass, even after one reports a change.
                        boolean loaderInvalid = composer.h(onImageLoad) | composer.f(imageUrl) | composer.d(imageIndex) | composer.h(style);
                        Object loader = composer.P();
                        // A new loader is built only when onImageLoad, imageUrl, imageIndex or
                        // style changed, or no loader has been stored yet.
                        if (loaderInvalid || loader == empty) {
                            loader = new LoadPreview(onImageLoad, imageUrl, imageIndex, style, null);
                            composer.k0(loader);
                        }
                        w9.e_2 loadImage = (w9.e_2) loader;
                        // The bitmap holder starts as y0.b_2.t(null) and is created once; it is
                        // never rebuilt when inputs change, so it keeps the last bitmap across
                        // loader changes.
                        Object bitmapSlot = composer.P();
                        if (bitmapSlot == empty) {
                            bitmapSlot = y0.b_2.t(null);
                            composer.k0(bitmapSlot);
                        }
                        y0.w0_2 bitmapState = (y0.w0_2) bitmapSlot;
                        // The effect object pairs the current loader with the bitmap holder and is
                        // rebuilt whenever the loader instance changes.
                        boolean loaderChanged = composer.h(loadImage);
                        Object effect = composer.P();
                        if (loaderChanged || effect == empty) {
                            effect = new y0.k2_2(loadImage, bitmapState, null, 1);
                            composer.k0(effect);
                        }
                        // imageUrl, the boxed index and style.id are passed together with the
                        // effect object.
                        y0.b_2.e(imageUrl, boxedIndex, styleId, (w9.e_2) effect, composer);
                        r1.f_2 bitmap = (r1.f_2) bitmapState.getValue();
                        // While the holder is still null, only an empty group is opened, so the
                        // card shows no image and no placeholder.
                        if (bitmap == null) {
                            composer.a0(2079320591);
                            composer.p(false);
                        } else {
                            composer.a0(2079320592);
                            // When fa.m_2.m0(label) holds, the description comes from strings
                            // entry 28 instead of label.
                            a.a_2.b(bitmap, fa.m_2.m0(label) ? (String) strings.get(28) : label,
                                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.e(modifier,
                                    1.0F)), h2.i.b, composer, 24960);
                            composer.p(false);
                        }
                    } else {
                        composer.a0(2061449557);
                    }
                } else {
                    composer.a0(2061449557);
                }
            } else {
                composer.a0(2061449557);
            }
            // Shared close for whichever group the image chain opened, whether it took the image
            // branch or one of the three fallback branches.
            composer.p(false);
            boolean isPreview = this.isPreview;
            int pageIndex = this.pageIndex;
            String text = this.text;
            boolean isEnabled = this.isEnabled;
            y0.w0_2 pageState = this.pageState;
            long textColor = this.textColor;
            // Editor view: not a preview and pageState currently holds this card's pageIndex. For
            // example, pageState 3 opens only the card built with pageIndex 3.
            if (!isPreview && ((Number) pageState.getValue()).intValue() == pageIndex) {
                composer.a0(2061449557);
                composer.p(false);
                // The type-menu flag is created once as FALSE and then reused; c0.n_2 variants 10
                // and 11 wrap it as the open and close actions.
                Object typeMenuSlot = composer.P();
                if (typeMenuSlot == empty) {
                    typeMenuSlot = y0.b_2.t(Boolean.FALSE);
                    composer.k0(typeMenuSlot);
                }
                y0.w0_2 typeMenuOpen = (y0.w0_2) typeMenuSlot;
                w9.c_2 onSelect = this.onSelect;
                if (!isPreview) {
                    composer.a0(344207474);
                    h2.m0_2 boxPolicy = a0.p_2.d(boxAlignment, false);
                    int boxKey = Long.hashCode(composer.T);
                    y0.k1_2 boxLocals = composer.l();
                    k1.r_2 boxModifier = k1.a_2.c(modifier, composer);
                    j2.i.a.getClass();
                    j2.a0_2 boxFactory = j2.h_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(boxFactory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(boxPolicy, j2.h_2.e, composer);
                    y0.b_2.y(boxLocals, j2.h_2.d, composer);
                    j2.g_2 boxSetKey = j2.h_2.f;
                    if (composer.S || !x9.j_2.a(composer.P(), boxKey)) {
                        u.o0_2.f(boxKey, composer, boxKey, boxSetKey);
                    }
                    y0.b_2.y(boxModifier, j2.h_2.c, composer);
                    Object openMenu = composer.P();
                    if (openMenu == empty) {
                        openMenu = new c0.n_2(10, typeMenuOpen);
                        composer.k0(openMenu);
                    }
                    List items = this.items;
                    // The menu button gets !isEnabled like every other control, and its content
                    // lambda shows the current blockType from items.
                    v0.q2_2.g((w9.a_2) openMenu, null, !isEnabled, null, null, null, null,
                            g1.j_2.d(917509602, new BoardScreenLambda(strings, (Object) items, (Object) blockType, 2), composer),
                            composer, 805306374, 506);
                    boolean typeMenuExpanded = (Boolean) typeMenuOpen.getValue();
                    Object closeMenu = composer.P();
                    if (closeMenu == empty) {
                        closeMenu = new c0.n_2(11, typeMenuOpen);
                        composer.k0(closeMenu);
                    }
                    // The dropdown reads typeMenuOpen each pass; BlockTypeMenuContent receives
                    // onSelect, style, pageIndex and the flag, so choosing a type goes through
                    // onSelect.
                    v0.o.a(typeMenuExpanded, (w9.a_2) closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                            g1.j_2.d(1043854095, new SourceMenuContent(items, blockType, onSelect, style, pageIndex,
                                    strings, typeMenuOpen), composer), composer, 48, 2044);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.a0(2061449557);
                    composer.p(false);
                }
                JsonElement titleElement = (JsonElement) block.get("title");
                JsonPrimitive titlePrimitive;
                String title;
                if (titleElement != null && !((titlePrimitive = za.n_2.l(titleElement)) instanceof JsonNull)) {
                    title = titlePrimitive.getContent();
                } else {
                    title = null;
                }
                // A missing title shows as an empty field rather than null.
                String titleText = title == null ? "" : title;
                boolean titleEnabled = !isEnabled && !isPreview;
                k1.r_2 titleModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                // isPreview is part of the inputs because SelectLambdaText captures it, so the
                // title callback is rebuilt when it flips.
                boolean titleInvalid = composer.g(isPreview) | composer.f(onSelect) | composer.h(style) | composer.d(pageIndex) | composer.h(block);
                Object onTitleChange = composer.P();
                if (titleInvalid || onTitleChange == empty) {
                    // Variant 0 of SelectLambdaText serves the title; the URL field below uses
                    // variant 1 with the same captured values.
                    onTitleChange = new DraftFieldSaver(isPreview, onSelect, style, pageIndex, block, 0);
                    composer.k0(onTitleChange);
                }
                v0.d2_2.a(titleText, (w9.c_2) onTitleChange, titleModifier, titleEnabled, null,
                        g1.j_2.d(-1682643981, new StringResourceLambda(8, strings), composer), null, null,
                        null, false, 0, 0, null, null, composer, 1573248, 0, 8388528);
                // Reused by the note field, the paper swatches, the icon button and the done
                // button.
                boolean fieldsEnabled = !isEnabled;
                k1.r_2 noteModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifier,
                        1.0F), 128, 0.0F, 2), "public-note-text");
                // The note's text style is derived from the theme value read through composer.j,
                // with textColor as the first argument; the cursor brush uses the same colour.
                u2.l0_2 noteStyle = ((v0.n3_2) composer.j(v0.o3_2.a)).j
                        .d(new u2.l0_2(textColor, 0L, null, null, null, 0L, null, 0, 0L, 16777214));
                r1.l0_2 cursorBrush = new r1.l0_2(textColor);
                // The note callback, unlike the title callback, does not take isPreview, so only
                // onSelect, style, pageIndex and block rebuild it.
                boolean noteInvalid = composer.f(onSelect) | composer.h(style) | composer.d(pageIndex) | composer.h(block);
                Object onNoteChange = composer.P();
                if (noteInvalid || onNoteChange == empty) {
                    a0.x0_2 noteCallback = new a0.x0_2(onSelect, style, pageIndex, block, 1);
                    composer.k0(noteCallback);
                    onNoteChange = noteCallback;
                }
                w9.c_2 onTextChange = (w9.c_2) onNoteChange;
                y0.w0_2 menuState = this.menuState;
                // pages, maxLength, menuState and textColor are used only inside this decoration
                // lambda around the note field.
                g1.d_2 decoration = g1.j_2.d(1427404208,
                        new LabeledFieldLambda(text, pageIndex, pages, maxLength, strings, textColor, menuState), composer);
                i0.m_2.a(text, onTextChange, noteModifier, fieldsEnabled, noteStyle, null, null, false, 0, 0, null, null, null,
                        cursorBrush, decoration, composer, 384, 221184, 16336);
                // The URL field exists only for "link" blocks; any other type opens an empty
                // group.
                if (blockType.equals("link")) {
                    composer.a0(2082256695);
                    JsonElement urlElement = (JsonElement) block.get("url");
                    JsonPrimitive urlPrimitive;
                    String url;
                    if (urlElement != null && !((urlPrimitive = za.n_2.l(urlElement)) instanceof JsonNull)) {
                        url = urlPrimitive.getContent();
                    } else {
                        url = null;
                    }
                    // A missing url shows as an empty field, the same way as the title.
                    String urlText = url == null ? "" : url;
                    boolean urlEnabled = !isEnabled && !isPreview;
                    k1.r_2 urlModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                    boolean urlInvalid = composer.g(isPreview) | composer.f(onSelect) | composer.h(style) | composer.d(pageIndex) | composer.h(block);
                    Object onUrlChange = composer.P();
                    if (urlInvalid || onUrlChange == empty) {
                        onUrlChange = new DraftFieldSaver(isPreview, onSelect, style, pageIndex, block, 1);
                        composer.k0(onUrlChange);
                    }
                    v0.d2_2.a(urlText, (w9.c_2) onUrlChange, urlModifier, urlEnabled, null,
                            g1.j_2.d(1409674271, new StringResourceLambda(12, strings), composer),
                            null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388528);
                    composer.p(false);
                } else {
                    composer.a0(2061449557);
                    composer.p(false);
                }
                // Attachment types are image, audio, video and file; other types skip both the
                // status line and the upload button.
                if (i9.k_2.Q(new String[]{"image", "audio", "video", "file"}).contains(blockType)) {
                    composer.a0(2082525651);
                    Object attachmentLabel = strings.get(10);
                    JsonElement attachmentElement = (JsonElement) block.get("objectId");
                    JsonPrimitive attachmentPrimitive;
                    String attachedId;
                    if (attachmentElement != null && !((attachmentPrimitive = za.n_2.l(attachmentElement)) instanceof JsonNull)) {
                        attachedId = attachmentPrimitive.getContent();
                    } else {
                        attachedId = null;
                    }
                    // A check mark when objectId is a non-empty string, a dash otherwise. For
                    // example, objectId "" gives "—", and a missing key also gives "—".
                    String attachmentMark = attachedId != null && attachedId.length() != 0 ? "\u2713" : "\u2014";
                    v0.j3_2.b(attachmentLabel + ": " + attachmentMark, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                    // Video blocks and previews get the status line but no upload button.
                    if (!isPreview && !blockType.equals("video")) {
                        composer.a0(344277094);
                        w9.f_2 onAction = this.onAction;
                        boolean uploadInvalid = composer.f(onAction) | composer.d(pageIndex) | composer.f(blockType);
                        y0.w0_2 toggleState = this.toggleState;
                        boolean uploadChanged = uploadInvalid | composer.f(toggleState);
                        Object onUpload = composer.P();
                        if (uploadChanged || onUpload == empty) {
                            onUpload = new PrintAdapterAction(onAction, pageIndex, blockType, toggleState);
                            composer.k0(onUpload);
                        }
                        // Enabled only when isEnabled is false and toggleState is true.
                        v0.q2_2.h((w9.a_2) onUpload, null, !isEnabled && (Boolean) toggleState.getValue(), null, null, null,
                                g1.j_2.d(-1822852928, new ButtonLabelComposable(22, strings), composer), composer,
                                805306368, 506);
                        composer.p(false);
                    } else {
                        composer.a0(2061449557);
                        composer.p(false);
                    }
                } else {
                    composer.a0(2061449557);
                }
                composer.p(false);
                if (!isPreview) {
                    composer.a0(344281671);
                    // Swatch row for the paper colour, shown only outside preview; this node
                    // closes with the p(true) after the loop.
                    k1.r_2 rowModifier = b2.c_2.n0(modifier, b2.c_2.m0(composer), false);
                    a0.y0_2 rowPolicy = a0.w0_2.a(a0.j_2.g(3), k1.c_2.n, composer, 6);
                    int rowKey = Long.hashCode(composer.T);
                    y0.k1_2 rowLocals = composer.l();
                    k1.r_2 rowMaterialized = k1.a_2.c(rowModifier, composer);
                    j2.i.a.getClass();
                    j2.a0_2 rowFactory = j2.h_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(rowFactory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(rowPolicy, j2.h_2.e, composer);
                    y0.b_2.y(rowLocals, j2.h_2.d, composer);
                    j2.g_2 rowSetKey = j2.h_2.f;
                    if (composer.S || !x9.j_2.a(composer.P(), rowKey)) {
                        u.o0_2.f(rowKey, composer, rowKey, rowSetKey);
                    }
                    y0.b_2.y(rowMaterialized, j2.h_2.c, composer);
                    composer.a0(1896145552);
                    // Each palette entry becomes one swatch whose position is its paper index, so
                    // reordering RichTextUtils.palette changes which index each colour writes.
                    Iterator iterator = RichTextUtils.colorPalette.iterator();
                    int paperIndex = 0;
                    while (iterator.hasNext()) {
                        Object color = iterator.next();
                        int nextIndex = paperIndex + 1;
                        // paperIndex starts at 0 and only grows, so this check can trip only after
                        // the counter wraps past Integer.MAX_VALUE; it then calls h5.s_2.J and
                        // throws.
                        if (paperIndex < 0) {
                            h5.s_2.J();
                            throw null;
                        }
                        long colorValue = ((r1.q_2) color).a;
                        JsonElement paperElement = (JsonElement) block.get("paper");
                        Integer paper;
                        boolean selected;
                        // A missing "paper" key, or one za.n_2.i turns into null, selects no
                        // swatch; a paper of 2 selects the third swatch.
                        if (paperElement != null && (paper = za.n_2.i(za.n_2.l(paperElement))) != null && paper.intValue() == paperIndex) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        // paperIndex is part of the inputs, so each swatch keeps its own callback
                        // built from that index.
                        boolean paperInvalid = composer.f(onSelect) | composer.h(style) | composer.d(pageIndex) | composer.h(block) | composer.d(paperIndex);
                        Object onPaperClick = composer.P();
                        if (paperInvalid || onPaperClick == empty) {
                            onPaperClick = new MenuStateLambda(paperIndex, onSelect, style, pageIndex, block);
                            composer.k0(onPaperClick);
                        }
                        v0.s0_2.a(selected, (w9.a_2) onPaperClick, g1.j_2.d(547479170, new NumberLabel(paperIndex, 0), composer), null, fieldsEnabled,
                                g1.j_2.d(-1944509819, new IconBoxContent(0, colorValue), composer), null, null, null, null, composer, 196992, 4040);
                        paperIndex = nextIndex;
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.a0(2061449557);
                }
                composer.p(false);
                // A second FALSE flag, separate from the type menu, drives the icon menu; c0.n_2
                // variants 8 and 9 open and close it.
                Object moreMenuSlot = composer.P();
                if (moreMenuSlot == empty) {
                    moreMenuSlot = y0.b_2.t(Boolean.FALSE);
                    composer.k0(moreMenuSlot);
                }
                y0.w0_2 menuOpenState = (y0.w0_2) moreMenuSlot;
                if (!isPreview) {
                    composer.a0(344297635);
                    h2.m0_2 boxPolicy = a0.p_2.d(boxAlignment, false);
                    int boxKey = Long.hashCode(composer.T);
                    y0.k1_2 boxLocals = composer.l();
                    k1.r_2 boxModifier = k1.a_2.c(modifier, composer);
                    j2.i.a.getClass();
                    j2.a0_2 boxFactory = j2.h_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(boxFactory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(boxPolicy, j2.h_2.e, composer);
                    y0.b_2.y(boxLocals, j2.h_2.d, composer);
                    j2.g_2 boxSetKey = j2.h_2.f;
                    if (composer.S || !x9.j_2.a(composer.P(), boxKey)) {
                        u.o0_2.f(boxKey, composer, boxKey, boxSetKey);
                    }
                    y0.b_2.y(boxModifier, j2.h_2.c, composer);
                    Object openMore = composer.P();
                    if (openMore == empty) {
                        openMore = new c0.n_2(8, menuOpenState);
                        composer.k0(openMore);
                    }
                    // The icon button's content lambda gets strings and block, so it can reflect
                    // the block's current data.
                    v0.q2_2.g((w9.a_2) openMore, null, fieldsEnabled, null, null, null, null,
                            g1.j_2.d(-2898850, new app.ui.ComposeContentFactory(3, strings, block), composer), composer, 805306374, 506);
                    boolean booleanValue = (Boolean) menuOpenState.getValue();
                    Object closeMore = composer.P();
                    if (closeMore == empty) {
                        closeMore = new c0.n_2(9, menuOpenState);
                        composer.k0(closeMore);
                    }
                    // IconMenuContent receives onSelect, style, pageIndex, block and the flag, so
                    // choices go through onSelect and can close the menu.
                    v0.o.a(booleanValue, (w9.a_2) closeMore, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                            g1.j_2.d(123445643, new IconMenuContent(onSelect, style, pageIndex, block, menuOpenState), composer),
                            composer, 48, 2044);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.a0(2061449557);
                    composer.p(false);
                }
                // menuState and pageState are part of the inputs because the done callback
                // captures both along with onSelect, style and pageIndex.
                boolean doneInvalid = composer.f(onSelect) | composer.h(style) | composer.d(pageIndex) | composer.f(menuState) | composer.f(pageState);
                Object onDone = composer.P();
                if (doneInvalid || onDone == empty) {
                    onDone = new ReminderRemover(onSelect, style, pageIndex, menuState, pageState);
                    composer.k0(onDone);
                }
                // The done button is shown in every editor pass, even in the branch where the
                // menus are hidden.
                v0.q2_2.h((w9.a_2) onDone, null, fieldsEnabled, null, null, null,
                        g1.j_2.d(2099116144, new TextButtonLabel(strings, textColor), composer), composer, 805306368, 506);
                // Closes the group opened before the image search, for the editor branch.
                composer.p(false);
            } else {
                composer.a0(2079658585);
                // Without a label, the button shows the first line of the text, cut to 100 characters
                String buttonText;
                if (fa.m_2.m0(label)) {
                    fa.g_2 lines = new fa.g_2(text);
                    // Only the first element is taken from the line iterator; an empty iterator is
                    // treated as "".
                    String firstLine = (String) (!lines.hasNext() ? null : lines.next());
                    buttonText = fa.m_2.A0(firstLine == null ? "" : firstLine, 100);
                } else {
                    buttonText = label;
                }
                // In preview the card shows no button, only the non-empty label, styled from the
                // theme value h, and the non-empty text.
                if (isPreview) {
                    composer.a0(2079807478);
                    if (!fa.m_2.m0(label)) {
                        composer.a0(344187046);
                        v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer.j(v0.o3_2.a)).h,
                                composer, 0, 0, 65534);
                    } else {
                        composer.a0(2061449557);
                    }
                    composer.p(false);
                    if (!fa.m_2.m0(text)) {
                        composer.a0(344190743);
                        v0.j3_2.b(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.a0(2061449557);
                    }
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.a0(2080035824);
                    // Outside preview the collapsed card is one full-width button, enabled only
                    // when isEnabled is false.
                    boolean buttonEnabled = !isEnabled;
                    k1.r_2 buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                    boolean buttonInvalid = composer.f(pageState) | composer.d(pageIndex);
                    Object onOpen = composer.P();
                    if (buttonInvalid || onOpen == empty) {
                        // The callback captures pageIndex and pageState and is rebuilt when either
                        // changes; pageState is the same holder the editor check compares against
                        // pageIndex.
                        onOpen = new ToggleValueAction(pageIndex, pageState, 2);
                        composer.k0(onOpen);
                    }
                    v0.q2_2.h((w9.a_2) onOpen, buttonModifier, buttonEnabled, null, null, null,
                            g1.j_2.d(199898042, new TextButtonComposable(buttonText, textColor, strings), composer), composer,
                            805306416, 504);
                    composer.p(false);
                }
                composer.p(false);
                // Closes the group opened before the image search, for the collapsed branch.
                composer.p(false);
            }
            // Closes the padded outer node opened by d0 near the top.
            composer.p(true);
        } else {
            // Reached when composer.S rejected the change mask; none of the card content above
            // runs.
            composer.V();
        }
        // The result is always h9.a0_2.a, whichever branch ran.
        return h9.a0_2.a;
    }
}
