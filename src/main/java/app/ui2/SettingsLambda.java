/*
 * No-argument function bound to a MainActivity: kind 0 launches a BoardShareJob with 1 on the
 * activity's model, and any other kind returns the current language code.
 */
package app.ui2;

import app.board.AppState;
import app.board.BoardEditorViewModel;
import app.board.BoardShareJob;

import com.almedor.android.MainActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsLambda implements Function0 {
   public final int kind;
   public final MainActivity activity;

   public SettingsLambda(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            BoardEditorViewModel model = this.activity.model;
            // Nothing is launched while the model is still null.
            if (model != null) {
               model.launch(new BoardShareJob(1, model));
            }

            return Unit.INSTANCE;
         default:
            BoardEditorViewModel currentModel = this.activity.model;
            String language;
            if (currentModel != null) {
               // The language comes from the model's app state, and the default locale's language
               // is used while the model is null.
               language = ((AppState)currentModel.stateFlow.getValue()).language;
            } else {
               language = Locale.getDefault().getLanguage();
            }

            return language;
      }
   }
}
