/* One entry of PanelContent's card column; nothing builds the panel or says more of its entries than the text a card shows (EntryCardContent). */
package app.board;

public final class PanelEntry {
    public final String text;

    public PanelEntry(String text) {
        this.text = text;
    }
}
