/*
 * The program's start under Robolectric: launches MainActivity, then runs the actions given in
 * -Dactions (separated by ';') and prints what the screen shows after each one. Actions:
 * tap:<text or tag>, type:<tag, hint or label>=<text>, back, intent:<action>[ <uri>][|<text>] ({clipboard}: the copied text; the text
 * after | its EXTRA_TEXT), wait:<seconds> (the app's clock moves on, a second at a time, its requests answered meanwhile),
 * push:<title>|<body>|<path> (a push message; prints the posted notification's title),
 * pick:<file name>=<text> (the pending document request answered with a file of that name holding the text),
 * server:fail-saves / server:ok (the server refuses the notes' saves, or takes them again),
 * server:edit=<text>=<new text> (the note showing that text changed on the server, as by another device),
 * allow / deny (the pending permission request answered in the system's dialog), speak:<text> (the device's microphone, a
 * stand-in: the text's bytes said into the open recording). The device's audio decoder is a stand-in too (decodeAudioFiles);
 * a dialog the app shows over the screen prints, and is tapped, with it. select:<tag>=<start>-<end> (a text field's selection).
 * server:clock=<seconds> (the server's clock that many seconds off the device's).
 * An activity the app starts prints as "started: <action> <type> <data> <target>" (a chooser's inner intent after ">"); a page of the server it opens in the browser
 * is fetched as the browser would, and what it answers printed ("page: …") and kept for {page} in intent:;
 * a print job prints as "print: <job name> <pages> pages", a widget the launcher pinned as "widget pinned: <provider>".
 * A text's coloured ranges print after it as {<range> ink #rrggbb} (or background).
 * It runs on a phone's screen (393 by 851 dp), in Robolectric's native graphics mode: a printed view with no area inside the window is marked " (off screen)",
 * tap: and type: first scroll an off-screen view on screen as a user would, and -Dsnap=<folder> saves a PNG of the screen after each step.
 */
package com.almedor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
public class Start {
  private ActivityController<MainActivity> controller;
  private backend.Backend server;
  private final String email = System.getProperty("email", "ana@example.org");
  private final String password = System.getProperty("password", "secret-1");
  private String baseUrl;
  private String page = "";
  private int widgets;
  private long serverClock;
  private int snaps;

  @Test
  public void run() {
    // The app's server stand-in on loopback, holding the account the start signs in with
    // (-Demail, -Dpassword), and the API base URL setting pointed at it.
    server = new backend.Backend(() -> System.currentTimeMillis() + serverClock).start();
    backend.Account owner = server.addAccount(email, password);
    backend.BoardData home = server.addBoard(owner, "Home");
    java.util.Map<String, kotlinx.serialization.json.JsonElement> milkNote = server.addNote(home, "Buy milk");
    milkNote.put("doodle", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("cart"));
    String milk = milkNote.get("id").toString().replace("\"", "");
    server.getFiles().put("f1", new backend.FileData("f1", milk, "list.txt", "text/plain", "oat milk".getBytes(), "none"));
    // A second account, bo@example.org (same password), an editor of Home, whose own board Trips invites the first.
    backend.Account member = server.addAccount("bo@example.org", password);
    server.addMember(home, member, "editor");
    server.invite(server.addBoard(member, "Trips"), owner, "editor");
    // bo's public board, published under the nickname bo_trips: its profile link opens it in the viewer.
    member.setNickname("bo_trips");
    member.setPublicTitle("Bo's trips");
    member.setPublicItems(java.util.List.of(new kotlinx.serialization.json.JsonObject(java.util.Map.of("kind",
        kotlinx.serialization.json.JsonElementKt.JsonPrimitive("note"), "text", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("Lisbon in May")))));
    member.setPublished(true);
    // The note shared by link, as another app shares it: the link opens it as a received note.
    System.out.println("shared note: https://notebox.example/shared-notes/" + server.shareNote(home.getNotes().get(0)));
    // The boards' empty cells, where a new note is written (Backend.fillCells), made last so the ids above stay.
    server.getBoards().values().forEach(server::fillCells);
    // A note shared with no file (Trips' first, bo's), which the free plan imports: a shared note's files need a paid plan.
    java.util.Map<String, kotlinx.serialization.json.JsonElement> train = server.getBoards().values().stream().filter(b -> b.getTitle().equals("Trips")).findFirst().get().getNotes().get(0);
    train.put("text", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("Book the train"));
    System.out.println("shared note without a file: https://notebox.example/shared-notes/" + server.shareNote(train));
    baseUrl = server.getBaseUrl();
    RuntimeEnvironment.getApplication().getSharedPreferences("almedor_api", 0).edit().putString("base_url", baseUrl).commit();
    // The device's qualifiers (-Dqualifiers, for example +land for a landscape screen).
    if (System.getProperty("qualifiers") != null) RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
    // The launcher takes the app's widget pin requests (Add shortcut).
    shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
    TestAppKt.decodeAudioFiles();
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    show("start");
    for (String action : System.getProperty("actions", "").split(";")) {
      if (action.isBlank()) continue;
      act(action.trim());
      // The action's work that runs off the main thread (requests to the server) gets a moment.
      for (int i = 0; i < 400; i++) {
        ShadowLooper.idleMainLooper();
        try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
      }
      show(action.trim());
    }
    server.close();
  }

  private void act(String action) {
    MainActivity activity = controller.get();
    String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1) : "";
    if (action.equals("back")) {
      activity.onBackPressed();
    } else if (action.startsWith("tap:")) {
      View found = find(arg);
      View view = found;
      while (view != null && !view.isClickable() && view.getParent() instanceof View) {
        view = (View) view.getParent();
      }
      if (view == null) throw new AssertionError("Nothing on screen shows " + arg);
      bringOnScreen(found, arg);
      if (!view.isClickable()) {
        // A tag on a row round a button that takes no modifier (a notice's Close): the button in it.
        view = views(found, new ArrayList<>()).stream().filter(View::isClickable).findFirst().orElse(view);
      }
      view.performClick();
    } else if (action.startsWith("type:")) {
      View field = find(arg.substring(0, arg.indexOf('=')));
      if (field != null && !(field instanceof EditText)) {
        // A text field's label is a text before it: the field is the first one after that text.
        List<View> all = screen();
        field = all.subList(all.indexOf(field), all.size()).stream().filter(v -> v instanceof EditText).findFirst().orElse(null);
      }
      if (!(field instanceof EditText)) throw new AssertionError("No field " + arg);
      bringOnScreen(field, arg);
      ((EditText) field).setText(arg.substring(arg.indexOf('=') + 1));
    } else if (action.startsWith("select:")) {
      // A text field's selection (select:<tag>=<start>-<end>), as a drag over its text makes it.
      String[] range = arg.substring(arg.indexOf('=') + 1).split("-");
      ((EditText) find(arg.substring(0, arg.indexOf('=')))).setSelection(Integer.parseInt(range[0]), Integer.parseInt(range[1]));
    } else if (action.startsWith("intent:")) {
      // {clipboard} stands for what the app last copied (a share link, say), {page} for what the last page opened answered.
      android.content.ClipData clip = activity.getSystemService(android.content.ClipboardManager.class).getPrimaryClip();
      String[] parts = arg.split("\\|", 2)[0].replace("{clipboard}", clip != null ? String.valueOf(clip.getItemAt(0).getText()) : "")
          .replace("{page}", page).split(" ", 2);
      Intent intent = new Intent(activity, MainActivity.class).setAction(parts[0]);
      if (parts.length > 1) intent.setData(Uri.parse(parts[1]));
      if (arg.contains("|")) intent.putExtra(Intent.EXTRA_TEXT, arg.substring(arg.indexOf('|') + 1));
      controller.newIntent(intent);
    } else if (action.startsWith("push:")) {
      String[] parts = arg.split("\\|", 3);
      Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGE)
          .putExtra("title", parts[0]).putExtra("body", parts.length > 1 ? parts[1] : "")
          .putExtra("url", parts.length > 2 ? parts[2] : "/");
      Robolectric.buildService(AlmeDorMessagingService.class, message).create().startCommand(0, 1);
      List<Notification> posted =
          shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
      System.out.println("notification: "
          + posted.get(posted.size() - 1).extras.getString(Notification.EXTRA_TITLE));
    } else if (action.startsWith("pick:")) {
      TestAppKt.pick(activity, arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
    } else if (action.equals("allow") || action.equals("deny")) {
      TestAppKt.answerPermissions(activity, action.equals("allow"));
    } else if (action.startsWith("speak:")) {
      TestAppKt.speak(activity, arg);
    } else if (action.startsWith("wait:")) {
      for (int second = 0; second < Integer.parseInt(arg); second++) {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        for (int i = 0; i < 40; i++) {
          ShadowLooper.idleMainLooper();
          try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
      }
    } else if (action.startsWith("server:")) {
      if (arg.startsWith("edit=")) {
        String[] texts = arg.split("=", 3);
        server.editNote(texts[1], texts[2]);
      } else if (arg.startsWith("clock=")) {
        serverClock = Long.parseLong(arg.substring(6)) * 1000;
      } else {
        server.setFailSaves(arg.equals("fail-saves"));
      }
    } else {
      throw new AssertionError("Unknown action " + action);
    }
  }

  private View find(String label) {
    for (View view : screen()) {
      if (view.isShown() && (label.equals(String.valueOf(view.getTag()))
          || view instanceof TextView && (label.contentEquals(((TextView) view).getText())
              || label.equals(String.valueOf(((TextView) view).getHint()))))) {
        return view;
      }
    }
    return null;
  }

  /** Scrolls found's scrolling parents until it shows inside the window, as a user would; fails when nothing can. */
  private static void bringOnScreen(View found, String label) {
    if (onScreen(found)) return;
    found.requestRectangleOnScreen(new android.graphics.Rect(0, 0, found.getWidth(), found.getHeight()), true);
    ShadowLooper.idleMainLooper();
    if (!onScreen(found)) throw new AssertionError(label + " is off screen, and no scroll brings it on");
  }

  /** Whether some of view's area lies inside the window. */
  private static boolean onScreen(View view) {
    return view.getGlobalVisibleRect(new android.graphics.Rect());
  }

  /** Saves what the window shows as <folder>/<step number>.png. */
  private void snap(String folder) {
    View window = controller.get().getWindow().getDecorView();
    android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
    android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
    window.draw(canvas);
    // A dialog window that is showing, over the activity's where its gravity puts it (its dim behind it).
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      View over = dialog.getWindow().getDecorView();
      android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
      android.graphics.Rect at = new android.graphics.Rect();
      android.view.Gravity.apply(params.gravity, over.getWidth(), over.getHeight(), new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), at);
      if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Math.round(params.dimAmount * 255) << 24);
      canvas.translate(at.left, at.top);
      over.draw(canvas);
    }
    java.io.File file = new java.io.File(folder, String.format("%02d.png", snaps++));
    file.getParentFile().mkdirs();
    try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
      bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  /** The server's answer to a GET of url, as the browser loads a page. */
  private static String fetch(String url) {
    try (java.io.InputStream in = new java.net.URL(url).openStream()) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    } catch (java.io.IOException e) {
      return e.toString();
    }
  }

  /** The views on screen: those of a dialog window shown over the activity (the audio dialog) first, then the activity's. */
  private List<View> screen() {
    List<View> all = new ArrayList<>();
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) views(dialog.getWindow().getDecorView(), all);
    return views(controller.get().getWindow().getDecorView(), all);
  }

  /** A text's coloured ranges (a note's ink and marks): " {<range> ink|background #rrggbb}" each. */
  private static String inks(CharSequence text) {
    StringBuilder out = new StringBuilder();
    if (text instanceof android.text.Spanned) {
      android.text.Spanned spanned = (android.text.Spanned) text;
      for (Object span : spanned.getSpans(0, spanned.length(), android.text.style.CharacterStyle.class)) {
        boolean ink = span instanceof android.text.style.ForegroundColorSpan;
        if (!ink && !(span instanceof android.text.style.BackgroundColorSpan)) continue;
        out.append(" {").append(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span))).append(ink ? " ink #" : " background #")
            .append(String.format("%06x}", (ink ? ((android.text.style.ForegroundColorSpan) span).getForegroundColor()
                : ((android.text.style.BackgroundColorSpan) span).getBackgroundColor()) & 0xffffff));
      }
    }
    return out.toString();
  }

  private static List<View> views(View view, List<View> into) {
    into.add(view);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) views(group.getChildAt(i), into);
    }
    return into;
  }

  private void show(String step) {
    StringBuilder out = new StringBuilder("== after " + step + " ==\n");
    if (System.getProperty("snap") != null) snap(System.getProperty("snap"));
    if (controller.get().isFinishing()) out.append("(activity finished)\n");
    // Each activity the app started (a share, an export, a store page): its intent's action, type, data and target; a page of the
    // server it opens is fetched as the browser would.
    for (Intent started; (started = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
      Intent target = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : null;
      out.append("started: ").append(started.getAction()).append(' ').append(started.getType()).append(' ').append(started.getData())
          .append(' ').append(started.getComponent() != null ? started.getComponent().flattenToShortString() : started.getPackage())
          .append(target != null ? " > " + target.getAction() + " " + target.getType() + " " + target.getPackage() : "").append('\n');
      if (String.valueOf(started.getData()).startsWith(baseUrl)) out.append("page: ").append(page = fetch(started.getDataString())).append('\n');
    }
    // Each print job the app handed to the print manager (its name and pages, as the print spooler's stand-in laid it out),
    // and each widget the launcher pinned at the app's request (its provider).
    List<String> jobs = ((PrintManagerStandIn) Shadow.extract(controller.get().getSystemService(PrintManager.class))).jobs;
    jobs.forEach(job -> out.append("print: ").append(job).append('\n'));
    jobs.clear();
    ComponentName widget = new ComponentName(controller.get(), NativeLauncherWidget.class);
    int[] pinned = AppWidgetManager.getInstance(controller.get()).getAppWidgetIds(widget);
    for (; widgets < pinned.length; widgets++) out.append("widget pinned: ").append(widget.flattenToShortString()).append('\n');
    for (View view : screen()) {
      if (!view.isShown()) continue;
      String tag = view.getTag() != null ? " #" + view.getTag() : "";
      int printed = out.length();
      if (view instanceof EditText) {
        out.append("[field ").append(((EditText) view).getHint()).append(tag).append(": ")
            .append(((EditText) view).getText()).append("]\n");
      } else if (view instanceof TextView && (((TextView) view).length() > 0 || view instanceof Checkable)) {
        String check = view instanceof Checkable
            ? (((Checkable) view).isChecked() ? "[x] " : "[ ] ") : "";
        out.append(view.isClickable() ? "(" : "").append(check).append(((TextView) view).getText())
            .append(view.isClickable() ? ")" : "").append(tag).append(inks(((TextView) view).getText())).append('\n');
      } else if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) {
        out.append("[image]").append(tag).append('\n');
      } else if (!tag.isEmpty()) {
        out.append(tag.substring(1)).append('\n');
      }
      if (out.length() > printed && !onScreen(view)) out.insert(out.length() - 1, " (off screen)");
    }
    System.out.print(out);
  }
}
