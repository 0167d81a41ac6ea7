/*
 * One-argument callback bound to a MainActivity, with the job chosen by kind. Kind 0 handles back
 * press, kinds 1 to 4 look up a localized string array for a key from four array resources, kind 5
 * logs API trace events, and the default kind stores an auth token and publishes a short-lived
 * session for it.
 */
package app.ui2;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.board.ApiTraceEvent;
import app.board.AppState;
import app.board.BoardEditorViewModel;
import app.board.BoardSession;
import app.board.FailureKind;
import app.board.NoteRequestType;
import app.board.NoteUnlockCoroutine;

import com.almedor.android.MainActivity;
import com.almedor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainActivityLambda implements Function1 {
   public final int kind;
   public final MainActivity activity;

   public MainActivityLambda(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object argument) {
      Unit unit = Unit.INSTANCE;
      MainActivity activity = this.activity;
      switch (this.kind) {
         case 0:
            // Back press closes the topmost open element, or leaves the activity.
            BoardEditorViewModel model = activity.model;
            MutableStateFlow overlay = model.overlay;
            AppState state = (AppState)model.stateFlow.getValue();
            // The order of checks sets priority: the overlay wins over the drawer, menu and
            // search, each later element is closed only when every earlier one is closed, and
            // finish runs only when nothing is open.
            if (overlay.getValue() != null) {
               overlay.setValue(null);
            } else if (state.drawerOpen) {
               model.closeDrawer();
            } else if (state.menuOpen) {
               model.closeMenu();
            } else if (state.searchOpen) {
               model.closeSearch();
            } else if (state.editingNote != null) {
               model.closeNoteEditor();
            } else if (state.sharingBoard != null) {
               model.closeShare();
            } else if (state.openedNote != null) {
               model.closeNote();
            } else if (state.colorPicker != null) {
               model.closeColorPicker();
            } else if (state.pendingDelete != null) {
               model.cancelDelete();
            } else if (state.pendingRename != null) {
               model.cancelRename();
            } else if (state.pendingMove != null) {
               model.cancelMove();
            } else if (state.reminderEditor != null) {
               model.closeReminderEditor();
            } else if (state.templatePicker != null) {
               model.closeTemplatePicker();
            } else if (state.lockedNote != null) {
               // A locked note is not just closed: NoteUnlockCoroutine is launched with false, and
               // the activity stays open.
               model.launch(new NoteUnlockCoroutine(model, false, null));
            } else {
               activity.finish();
            }

            return unit;
         case 1:
            String text = (String)argument;
            // Kinds 1 to 4 differ only in the array resource passed with the key text.
            return MainActivity.getLocalizedStringArray(activity, text, R.array.public_board_viewer);
         case 2:
            text = (String)argument;
            return MainActivity.getLocalizedStringArray(activity, text, R.array.guest_contributions);
         case 3:
            text = (String)argument;
            return MainActivity.getLocalizedStringArray(activity, text, R.array.board_templates);
         case 4:
            text = (String)argument;
            return MainActivity.getLocalizedStringArray(activity, text, R.array.note_reminders);
         case 5:
            ApiTraceEvent event = (ApiTraceEvent)argument;
            // API calls are traced only in debuggable builds.
            if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
               NoteRequestType type = event.operation;
               FailureKind failure = event.outcome;
               Integer statusCode = event.status;
               // A missing status code logs as 0 and a null message as an empty string, so an
               // event with neither logs its type, its failure and "0" followed by a trailing
               // space.
               int code = statusCode != null ? statusCode.intValue() : 0;
               String message = event.exceptionType == null ? "" : event.exceptionType;
               Log.d("BoardApi", type + " " + failure + " " + code + " " + message);
            }

            return unit;
         default:
            text = (String)argument;
            // Text for which fa.m_2.m0 returns true counts as no token, which clears authToken and
            // publishes null as the session.
            if (fa.m_2.m0(text)) {
               text = null;
            }

            activity.authToken = text;
            // The session stays valid for ten minutes.
            activity.pendingAuth.setValue(text != null ? new BoardSession(text, "", System.currentTimeMillis() + 600000, null) : null);
            return unit;
      }
   }
}
