/*
 * Click handler that reads form values from three shared states and starts a view model operation
 * through launch, chosen by kind. Kind 0 expects a number and two booleans; any other kind expects
 * a boolean mode flag and two strings, and a value of another type makes the cast fail.
 */
package app.board;

import h9.a0_2;
import w9.a_2;
import x9.j_2;
import app.notes.backup.EmailAuthTask;
import y0.w0_2;

public final class FormActionCallback implements a_2 {
    public final int kind;
    public final BoardEditorViewModel viewModel;
    public final w0_2 primaryState;
    public final w0_2 secondaryState;
    public final w0_2 tertiaryState;

    public FormActionCallback(BoardEditorViewModel viewModel, w0_2 primaryState, w0_2 secondaryState, w0_2 tertiaryState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                int durationDays = ((Number) this.primaryState.getValue()).intValue();
                boolean includePassword = (Boolean) this.secondaryState.getValue();
                BoardEditorViewModel viewModel = this.viewModel;
                viewModel.getClass();
                // Both values are read before launching, so the task gets the values at click
                // time; the third state is then set to false.
                viewModel.launch(new CreateShareLink(durationDays, viewModel, null, includePassword));
                Boolean b = Boolean.FALSE;
                this.tertiaryState.setValue(b);
                break;
            }

            default: {
                // A true mode flag starts AccountAction with kind 2, a false one starts
                // EmailAuthTask, and both get the same email and password.
                if (((Boolean) primaryState.getValue()).booleanValue()) {
                    String email = (String) secondaryState.getValue();
                    String password = (String) tertiaryState.getValue();
                    viewModel.getClass();
                    j_2.e(email, "email");
                    j_2.e(password, "password");
                    viewModel.launch(new AccountAction(2, viewModel, email, password, null));
                } else {
                    String email = (String) secondaryState.getValue();
                    String password = (String) tertiaryState.getValue();
                    viewModel.getClass();
                    j_2.e(email, "email");
                    j_2.e(password, "password");
                    viewModel.launch(new EmailAuthTask(viewModel, email, password, null));
                }

                // The password is cleared only after it was passed on, so the launched task still
                // holds it while the field shows empty.
                tertiaryState.setValue("");
                break;
            }
        }
        return a0_2.a;
    }
}
