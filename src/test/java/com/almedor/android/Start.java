/*
 * The program's start under Robolectric: launches MainActivity, then runs the actions given in
 * -Dactions (separated by ';') and prints what the screen shows after each one. Actions:
 * tap:<text or tag>, type:<tag, hint or label>=<text>, back, intent:<action>[ <uri>] ({clipboard}: the copied text),
 * push:<title>|<body>|<path> (a push message; prints the posted notification's title),
 * pick:<file name>=<text> (the pending document request answered with a file of that name holding the text),
 * server:fail-saves / server:ok (the server refuses the notes' saves, or takes them again),
 * server:edit=<text>=<new text> (the note showing that text changed on the server, as by another device).
 * An activity the app starts prints as "started: <action> <type> <data> <target>" (a chooser's inner intent after ">"); a page of the server it opens in the browser
 * is fetched as the browser would, and what it answers printed ("page: …") and kept for {page} in intent:.
 * It runs on a phone's screen (393 by 851 dp), in Robolectric's native graphics mode: a printed view with no area inside the window is marked " (off screen)",
 * tap: and type: first scroll an off-screen view on screen as a user would, and -Dsnap=<folder> saves a PNG of the screen after each step.
 */
package com.almedor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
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
  private int snaps;

  @Test
  public void run() {
    // The app's server stand-in on loopback, holding the account the start signs in with
    // (-Demail, -Dpassword), and the API base URL setting pointed at it.
    server = new backend.Backend(System::currentTimeMillis).start();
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
    baseUrl = server.getBaseUrl();
    RuntimeEnvironment.getApplication().getSharedPreferences("almedor_api", 0).edit().putString("base_url", baseUrl).commit();
    // The device's qualifiers (-Dqualifiers, for example +land for a landscape screen).
    if (System.getProperty("qualifiers") != null) RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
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
        List<View> all = views(activity.getWindow().getDecorView(), new ArrayList<>());
        field = all.subList(all.indexOf(field), all.size()).stream().filter(v -> v instanceof EditText).findFirst().orElse(null);
      }
      if (!(field instanceof EditText)) throw new AssertionError("No field " + arg);
      bringOnScreen(field, arg);
      ((EditText) field).setText(arg.substring(arg.indexOf('=') + 1));
    } else if (action.startsWith("intent:")) {
      // {clipboard} stands for what the app last copied (a share link, say), {page} for what the last page opened answered.
      android.content.ClipData clip = activity.getSystemService(android.content.ClipboardManager.class).getPrimaryClip();
      String[] parts = arg.replace("{clipboard}", clip != null ? String.valueOf(clip.getItemAt(0).getText()) : "")
          .replace("{page}", page).split(" ", 2);
      Intent intent = new Intent(activity, MainActivity.class).setAction(parts[0]);
      if (parts.length > 1) intent.setData(Uri.parse(parts[1]));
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
    } else if (action.startsWith("server:")) {
      if (arg.startsWith("edit=")) {
        String[] texts = arg.split("=", 3);
        server.editNote(texts[1], texts[2]);
      } else {
        server.setFailSaves(arg.equals("fail-saves"));
      }
    } else {
      throw new AssertionError("Unknown action " + action);
    }
  }

  private View find(String label) {
    for (View view : views(controller.get().getWindow().getDecorView(), new ArrayList<>())) {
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
    window.draw(new android.graphics.Canvas(bitmap));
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
    for (View view : views(controller.get().getWindow().getDecorView(), new ArrayList<>())) {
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
            .append(view.isClickable() ? ")" : "").append(tag).append('\n');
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
