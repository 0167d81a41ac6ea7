/*
 * File facade of the sign-in and board screens' shared pieces: the keys of the board templates, in
 * the order of the board_templates labels (arrays.xml) that follow the picker title, a label
 * table by language, the setters of the screens' remembered flags, and l, a screen part over the
 * view model and a map, which ScreenContentLambda kind 14 restarts.
 */
package app.board;

import java.util.List;

public final class AuthButtonKt {
    public static final List boardTemplates = i9.k_2.Q("planner", "tasks", "shopping", "ideas");
    /**
     * The sign-in and account screens' labels by language: ScreenContent3's sign-in form reads entries 0 to 2 (the
     * e-mail's, the password's, the sign-in button's), the recovery dialog's close entry 6 (TextButtonContent kind 11),
     * and ScreenContent3's account panel entries 7 to 9 (its buttons that reload the boards and the plans, and the
     * account deletion's confirm), and a board card's menu entry 4 (BoardMenuContent's favorite, StringResourceLambda
     * kind 22); no file reads or tells entries 3 and 5, which stay empty.
     */
    public static final Object labelsByLanguage = i9.w_2.y(
            new kotlin.Pair("es", i9.k_2.Q("Correo electrónico", "Contraseña", "Entrar", "", "Favorita", "", "Cerrar", "Recargar tableros", "Recargar planes", "Eliminar cuenta")),
            new kotlin.Pair("en", i9.k_2.Q("E-mail", "Password", "Sign in", "", "Favorite", "", "Close", "Reload boards", "Reload plans", "Delete account")),
            new kotlin.Pair("de", i9.k_2.Q("E-Mail", "Passwort", "Anmelden", "", "Favorit", "", "Schließen", "Boards neu laden", "Tarife neu laden", "Konto löschen")),
            new kotlin.Pair("fr", i9.k_2.Q("E-mail", "Mot de passe", "Connexion", "", "Favorite", "", "Fermer", "Recharger les tableaux", "Recharger les offres", "Supprimer le compte")),
            new kotlin.Pair("pt", i9.k_2.Q("E-mail", "Palavra-passe", "Entrar", "", "Favorita", "", "Fechar", "Recarregar quadros", "Recarregar planos", "Eliminar conta")),
            new kotlin.Pair("it", i9.k_2.Q("E-mail", "Password", "Accedi", "", "Preferita", "", "Chiudi", "Ricarica bacheche", "Ricarica piani", "Elimina account")),
            new kotlin.Pair("ja", i9.k_2.Q("メールアドレス", "パスワード", "ログイン", "", "お気に入り", "", "閉じる", "ボードを再読み込み", "プランを再読み込み", "アカウントを削除")),
            new kotlin.Pair("ko", i9.k_2.Q("이메일", "비밀번호", "로그인", "", "즐겨찾기", "", "닫기", "보드 다시 불러오기", "요금제 다시 불러오기", "계정 삭제")));

    public static final void setEnabled(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setChecked(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setToggleValue(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setSelected(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void reset(y0.w0_2 state) {
        state.setValue(Boolean.FALSE);
    }

    /**
     * Shows content; the view model and the map reach nothing else, as nothing in the first
     * commit calls it but its restart, nor says more of it.
     */
    public static final void l(BoardEditorViewModel vm, java.util.Map labels, w9.e_2 content, y0.r_2 composer, int changed) {
        composer.b0(1964035023);
        if (composer.S(changed & 1, true)) {
            content.f(composer, 0);
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (restartComposer, restartChanged) -> {
                l(vm, labels, content, (y0.r_2) restartComposer, y0.b_2.B(changed | 1));
                return h9.a0_2.a;
            };
        }
    }

    public static final void hideDialog(y0.w0_2 state) {
        state.setValue(Boolean.FALSE);
    }

    /**
     * Opens the account's public board in its editor (BoardRefreshTask: the settings' preview
     * button, the board menu's public entry): state is the editor's shown flag, set here as the
     * editor's close (AcquireCounterLock) clears it, page its page, back at the first; its draft is
     * loaded (RetryDelayJob kind 2).
     */
    public static final void openBoard(BoardEditorViewModel viewModel, y0.w0_2 state, y0.b1_2 page) {
        state.setValue(Boolean.TRUE);
        page.i(0);
        viewModel.launch(new RetryDelayJob(2, viewModel, null));
    }
}
