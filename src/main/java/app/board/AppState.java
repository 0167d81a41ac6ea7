/* The UI state (its full form comes with the view model): the language the screens are shown in. */
package app.board;

public final class AppState {
    public final String language;

    public AppState(String language) {
        this.language = language;
    }
}
