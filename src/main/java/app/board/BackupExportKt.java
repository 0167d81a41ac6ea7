/*
 * Exports and imports boards in three forms: a chunked backup archive, a multi-page PDF, and note
 * text laid out as StaticLayouts; it also validates public-profile JSON and base64url envelopes,
 * and declares several Compose UI pieces for blocking, reporting and marking text. writeBackup and
 * readBackup share the same magic bytes, header fields, 4194304-byte chunk size and size caps, so
 * a change to one must be mirrored in the other. The PDF path passes four mutable holders through
 * startPage, drawNoteHeader, drawLayoutAcrossPages and finishPage: the current page, its canvas,
 * the page count and the vertical cursor y. Each helper opens a fresh page when none is open or
 * when its content would pass the bottom limit of 806.
 */
package app.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;

import app.api.ApiException;
import com.almedor.android.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class BackupExportKt {
   /**
    * Each field holds a g1.d_2 that wraps a lambda object under a fixed integer key; they are all
    * built once in the static initializer below.
    */
   public static final g1.d_2 lambdaN2007125059;
   public static final g1.d_2 lambdaN1264108509;
   public static final g1.d_2 lambda301647493;
   public static final g1.d_2 lambdaN599275090;
   public static final g1.d_2 lambda2089410923;
   public static final g1.d_2 lambdaN995646445;
   public static final g1.d_2 lambda605218533;
   public static final g1.d_2 lambda1540276716;
   public static final g1.d_2 lambda2075311200;
   public static final g1.d_2 lambda1230834095;
   public static final g1.d_2 lambda381574361;
   public static final g1.d_2 lambda126779216;
   public static final g1.d_2 lambdaN1041844244;
   public static final g1.d_2 lambdaN302603783;
   public static final g1.d_2 lambda421220528;
   public static final g1.d_2 lambda876131832;
   public static final g1.d_2 lambdaN579696320;
   public static final g1.d_2 lambda1356957697;
   public static final g1.d_2 lambdaN988905352;
   public static final g1.d_2 lambda437044344;
   public static final g1.d_2 lambdaN1046983407;

   static {
      // This first construction is not stored in any field, so nothing in this class can reach it
      // afterwards.
      new g1.d_2(-523977950, new a0.b_2(4, (byte) 0), false);
      lambdaN2007125059 = new g1.d_2(-2007125059, new a0.b_2(5, (byte) 0), false);
      lambdaN1264108509 = new g1.d_2(-1264108509, new a0.b_2(6, (byte) 0), false);
      lambda301647493 = new g1.d_2(301647493, new SharedContentLambda(0), false);
      lambdaN599275090 = new g1.d_2(-599275090, new SharedContentLambda(1), false);
      lambda2089410923 = new g1.d_2(2089410923, new a0.b_2(7, (byte) 0), false);
      lambdaN995646445 = new g1.d_2(-995646445, new a0.b_2(14, (byte) 0), false);
      lambda605218533 = new g1.d_2(605218533, new a0.b_2(15, (byte) 0), false);
      lambda1540276716 = new g1.d_2(1540276716, new SharedContentLambda(2), false);
      lambda2075311200 = new g1.d_2(2075311200, new SharedContentLambda(3), false);
      lambda1230834095 = new g1.d_2(1230834095, new SharedContentLambda(4), false);
      lambda381574361 = new g1.d_2(381574361, new a0.b_2(8, (byte) 0), false);
      lambda126779216 = new g1.d_2(126779216, new a0.b_2(9, (byte) 0), false);
      lambdaN1041844244 = new g1.d_2(-1041844244, new a0.b_2(10, (byte) 0), false);
      lambdaN302603783 = new g1.d_2(-302603783, new a0.b_2(11, (byte) 0), false);
      lambda421220528 = new g1.d_2(421220528, new a0.b_2(12, (byte) 0), false);
      lambda876131832 = new g1.d_2(876131832, new SharedContentLambda(5), false);
      lambdaN579696320 = new g1.d_2(-579696320, new SharedContentLambda(6), false);
      lambda1356957697 = new g1.d_2(1356957697, new SharedContentLambda(7), false);
      lambdaN988905352 = new g1.d_2(-988905352, new SharedContentLambda(8), false);
      lambda437044344 = new g1.d_2(437044344, new SharedContentLambda(9), false);
      lambdaN1046983407 = new g1.d_2(-1046983407, new a0.b_2(13, (byte) 0), false);
   }

   /**
    * Shows a dialog through v0.q2_2.a with onClose passed first, a title built from language, and
    * a body that receives entries, onUnblock and busy. The dialog is skipped entirely when the
    * dirty-mask test below fails.
    */
   public static final void BlockedContentDialog(String language, JsonArray entries, boolean busy, w9.c_2 onUnblock,
         w9.a_2 onClose, y0.r_2 composer, int changed) {
      composer.b0(2104688946);
      // Each argument ORs in one of two flag values, chosen by the composer's check on that
      // argument, so that the mask test on the next line can decide whether the body needs to run.
      int dirty = changed | (composer.f(language) ? 4 : 2) | (composer.h(entries) ? 32 : 16)
            | (composer.g(busy) ? 256 : 128) | (composer.h(onUnblock) ? 2048 : 1024)
            | (composer.h(onClose) ? 16384 : 8192);
      // When composer.S says no work is needed, the else branch calls composer.V() instead of
      // emitting the dialog.
      if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
         v0.q2_2.a(onClose, g1.j_2.d(-117563526, new DialogDismissLambda(onClose, language, 3), composer), null, null,
               g1.j_2.d(-618571906, new LocalizedTitleLambda(language, 5), composer),
               g1.j_2.d(329917823, new ScreenContent(entries, language, onUnblock, busy), composer), null, 0L, 0L,
               0L, 0L, 0.0F, null, composer, dirty >> 12 & 0xe | 0x1b0030, 16284);
      } else {
         composer.V();
      }
      // The scope from composer.u() may be null; when present it gets a lambda that captures every
      // argument and the original changed value, not the computed dirty mask.
      y0.p1_2 scope = composer.u();
      if (scope != null) {
         scope.d = new BlockedDialogRestartLambda(language, entries, busy, onUnblock, onClose, changed);
      }
   }

   /**
    * Wraps modifier in a0.d_2.a and hands the text, marks, style, label, selection, toggle
    * callback and enabled flag to MarkedTextContentLambda, which draws the content. It uses the
    * same dirty-mask skip and restart-scope pattern as BlockedContentDialog.
    */
   public static final void MarkableText(String text, JsonArray marks, u2.l0_2 style, boolean selected,
         w9.c_2 onToggle, k1.r_2 modifier, String label, boolean enabled, y0.r_2 composer, int changed) {
      composer.b0(-1007855310);
      int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.h(marks) ? 32 : 16)
            | (composer.f(style) ? 256 : 128) | (composer.g(selected) ? 2048 : 1024)
            | (composer.h(onToggle) ? 16384 : 8192) | (composer.f(modifier) ? 131072 : 65536)
            | (composer.f(label) ? 1048576 : 524288) | (composer.g(enabled) ? 8388608 : 4194304);
      if (composer.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
         a0.d_2.a(modifier, null,
               g1.j_2.d(1848078876,
                     new MarkedTextContentLambda(text, marks, enabled, style, label, selected, onToggle), composer),
               composer, dirty >> 15 & 0xe | 0xc00);
      } else {
         composer.V();
      }
      y0.p1_2 scope = composer.u();
      if (scope != null) {
         scope.d = new MarkedTextRestartLambda(text, marks, style, selected, onToggle, modifier, label, enabled,
               changed);
      }
   }

   /**
    * Shows a button that opens a drop-down menu of report choices, plus a receipt line when
    * receipt is not null. Whether the menu is open lives in a remembered state object, so it
    * survives recomposition.
    */
   public static final void ReportButton(String language, String receipt, boolean busy, w9.c_2 onReport,
         y0.r_2 composer, int changed) {
      composer.b0(-488555285);
      int dirty = changed | (composer.f(language) ? 4 : 2) | (composer.f(receipt) ? 32 : 16)
            | (composer.g(busy) ? 256 : 128) | (composer.h(onReport) ? 2048 : 1024);
      if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         // Both the open-state object and the two menu callbacks are created only when
         // composer.P() returns the y0.n_2.a sentinel, and are then stored with k0. Later passes
         // reuse the same instances, so the button and menu keep stable callbacks.
         Object remembered = composer.P();
         y0.s0_2 empty = y0.n_2.a;
         if (remembered == empty) {
            remembered = y0.b_2.t(Boolean.FALSE);
            composer.k0(remembered);
         }
         y0.w0_2 menuOpen = (y0.w0_2) remembered;
         h2.m0_2 measurePolicy = a0.p_2.d(k1.c_2.e, false);
         int keyHash = Long.hashCode(composer.T);
         y0.k1_2 locals = composer.l();
         k1.o modifierCompanion = k1.o.a;
         k1.r_2 modifier = k1.a_2.c(modifierCompanion, composer);
         j2.a0_2 factory = j2.h_2.b;
         composer.d0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.n0();
         }
         y0.b_2.y(measurePolicy, j2.h_2.e, composer);
         y0.b_2.y(locals, j2.h_2.d, composer);
         j2.g_2 setKeyHash = j2.h_2.f;
         // The key hash is written again only while inserting, or when the slot no longer holds
         // the same value.
         if (composer.S || !x9.j_2.a(composer.P(), keyHash)) {
            u.o0_2.f(keyHash, composer, keyHash, setKeyHash);
         }
         y0.b_2.y(modifier, j2.h_2.c, composer);
         // The button is disabled while busy is true, so a report can't be sent twice while one is
         // still running.
         boolean enabled = !busy;
         k1.r_2 buttonModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "report-content");
         Object openMenu = composer.P();
         if (openMenu == empty) {
            // c0.n_2 with 19 and with 20 both capture menuOpen; the button uses the first and the
            // menu's dismiss uses the second.
            openMenu = new c0.n_2(19, menuOpen);
            composer.k0(openMenu);
         }
         v0.q2_2.h((w9.a_2) openMenu, buttonModifier, enabled, null, null, null,
               g1.j_2.d(-680395000, new LocalizedLabelLambda(language, 10), composer), composer, 805306422, 504);
         boolean expanded = (Boolean) menuOpen.getValue();
         Object closeMenu = composer.P();
         if (closeMenu == empty) {
            closeMenu = new c0.n_2(20, menuOpen);
            composer.k0(closeMenu);
         }
         v0.o.a(expanded, (w9.a_2) closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
               g1.j_2.d(344417184, new ReportMenuLambda(onReport, language, menuOpen, 4), composer), composer, 48,
               2044);
         composer.p(true);
         // The two branches open groups under different keys, so adding or removing the receipt
         // line doesn't mix up the slots of the other branch.
         if (receipt == null) {
            composer.a0(1094265600);
         } else {
            composer.a0(1094265601);
            // The label comes from IndexedStrings index 9 for the language, followed by ": " and
            // the receipt, and is tagged "report-receipt".
            v0.j3_2.b(ReportStrings.getString(language, 9) + ": " + receipt,
                  androidx.compose.ui.platform.a_2.a(modifierCompanion, "report-receipt"), 0L, 0L, null, null, 0L,
                  0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
         }
         composer.p(false);
      } else {
         composer.V();
      }
      y0.p1_2 scope = composer.u();
      if (scope != null) {
         // The restart scope gets a ScreenContent (kind 2) that captures the four arguments and changed.
         scope.d = new ScreenContent(language, receipt, busy, onReport, changed);
      }
   }

   public static final Note sanitizeNote(Note note) {
      return Note.copy$default(note, null, null, 0, 0, null, 0L, null, null, null, null, null, 0, 0, 81919);
   }

   /**
    * Runs sanitizeNote on the editor's current note and on every note of the board, then rebuilds
    * the board and the state with their copy methods and fixed masks, which leaves the other
    * fields as they were.
    */
   public static final AppState sanitizeState(AppState state) {
      Note note = sanitizeNote(state.selected);
      Board board = state.board;
      Iterable notes = board.notes;
      ArrayList list = new ArrayList<>(i9.m_2.X(notes, 10));
      for (Note item : (Iterable<Note>) notes) {
         list.add(sanitizeNote(item));
      }
      return BackupNamesKt.withNoteAndBoard(state, note, Board.copy$default(board, null, 0, list, null, 495));
   }

   /**
    * Decodes URL-safe base64 without padding. Every failure raises
    * IllegalArgumentException("INVALID_ENVELOPE"): a bad length, a character rejected by the
    * alphabet check, or any text that doesn't re-encode to exactly itself.
    */
   public static byte[] decodeBase64Url(String text) {
      validate: {
         // A length with remainder 1 mod 4 leaves a single 6-bit character, which can't form a
         // whole byte, so it goes straight to the final throw.
         if (text.length() % 4 != 1) {
            for (int i = 0; i < text.length(); i++) {
               if (!fa.m_2.e0("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_", text.charAt(i))) {
                  break validate;
               }
            }
            // Each character carries 6 bits and whole bytes are kept, so "QQ" (12 bits) gives a
            // 1-byte array and a 4-character group gives 3 bytes.
            byte[] bytes = new byte[text.length() * 6 / 8];
            int length = text.length();
            int buffer = 0;
            int bits = 0;
            int index = 0;
            for (int i = 0; i < length; i++) {
               buffer = buffer << 6 | fa.m_2.j0("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_",
                     text.charAt(i), 0, 6);
               int next = bits + 6;
               // Whenever 8 or more bits are pending, one byte is emitted and 8 bits are consumed
               // (6 - 8 = -2). The cast keeps only the low 8 bits after the shift, so high bits
               // that overflow the int buffer don't matter.
               if (next >= 8) {
                  bits -= 2;
                  bytes[index] = (byte) (buffer >>> bits);
                  index++;
               } else {
                  bits = next;
               }
            }
            // Only canonical encodings are accepted
            if (!x9.j_2.a(encodeBase64Url(bytes), text)) {
               // Example: encodeBase64Url of the single byte 65 yields "QQ", whose last character
               // carries 4 zero padding bits. "QR" decodes to the same byte but re-encodes to
               // "QQ", so it is rejected here.
               throw new IllegalArgumentException("INVALID_ENVELOPE");
            }
            return bytes;
         }
      }
      throw new IllegalArgumentException("INVALID_ENVELOPE");
   }

   /**
    * Reads a backup archive: 8-byte magic, little-endian header length, JSON header, then the entry payloads.
    * Every entry is copied into a temporary file in {@code directory}; those files are deleted if reading fails.
    */
   public static ArrayList readBackup(File file, File directory) throws IOException, NoSuchAlgorithmException {
      long length = file.length();
      // The whole file must be at least the 12 bytes of magic plus length, and at most 262144000
      // bytes, the same cap that writeBackup enforces.
      if (12L > length || length >= 262144001L) {
         throw new IllegalArgumentException("INVALID_BACKUP");
      }
      // Temp files are recorded here before they are written to, so the outer catch can delete
      // partly written ones too.
      ArrayList tempFiles = new ArrayList<>();
      try {
         RandomAccessFile input = new RandomAccessFile(file, "r");
         ArrayList entries;
         try {
            byte[] magic = new byte[8];
            input.readFully(magic);
            // The magic is encoded with fa.a_2.b while the JSON header uses fa.a_2.a; writeBackup
            // uses the same two, so both sides produce identical bytes.
            byte[] expected = "PPOPBAK3".getBytes(fa.a_2.b);
            if (!Arrays.equals(magic, expected)) {
               throw new IllegalArgumentException("INVALID_BACKUP");
            }
            byte[] sizeBytes = new byte[4];
            input.readFully(sizeBytes);
            int headerSize = ByteBuffer.wrap(sizeBytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
            // The header length must lie between 1 and 33554432 and must fit in what follows the
            // 12-byte prefix. A corrupt length therefore can't trigger a huge allocation or a read
            // past the end.
            if (1 > headerSize || headerSize >= 33554433 || headerSize > input.length() - 12) {
               throw new IllegalArgumentException("INVALID_BACKUP");
            }
            byte[] headerBytes = new byte[headerSize];
            input.readFully(headerBytes);
            Json json = LayoutUtils.defaultFlow;
            Charset charset = fa.a_2.a;
            JsonObject header = JsonElementKt.getJsonObject(json.parseToJsonElement(new String(headerBytes, charset)));
            JsonElement format = (JsonElement) header.get("format");
            JsonElement version;
            JsonElement chunkBytes;
            // The format, version and chunk size must match exactly what writeBackup writes:
            // "almedor-archive", 3 and 4194304. An archive with a different chunk size is
            // rejected rather than re-chunked.
            if (!x9.j_2.a(format != null ? za.n_2.l(format).getContent() : null, "almedor-archive")
                  || (version = (kotlinx.serialization.json.JsonElement) header.get("version")) == null || za.n_2.h(za.n_2.l(version)) != 3
                  || (chunkBytes = (kotlinx.serialization.json.JsonElement) header.get("chunkBytes")) == null
                  || za.n_2.h(za.n_2.l(chunkBytes)) != 4194304) {
               throw new IllegalArgumentException("INVALID_BACKUP");
            }
            Object entriesValue = header.get("entries");
            x9.j_2.b(entriesValue);
            JsonArray entryArray = JsonElementKt.getJsonArray((JsonElement) entriesValue);
            List entryList = entryArray;
            // The entry count is capped at 100000 before any entry is read.
            if (entryList.size() > 100000) {
               throw new IllegalArgumentException("INVALID_BACKUP");
            }
            entries = new ArrayList<>(i9.m_2.X(entryArray, 10));
            Iterator iterator = entryList.iterator();
            while (iterator.hasNext()) {
               JsonObject entry = JsonElementKt.getJsonObject((JsonElement) iterator.next());
               Object bytesValue = entry.get("bytes");
               x9.j_2.b(bytesValue);
               long remaining = JsonElementKt.getLong(JsonElementKt.getJsonPrimitive((JsonElement) bytesValue));
               List kinds = i9.k_2.Q(new String[]{"board", "attachment"});
               JsonElement kind = (JsonElement) entry.get("kind");
               // Kind must be "board" or "attachment". The declared byte count must be
               // non-negative and no larger than what remains after the current position, so the
               // chunk loop below can't run past the end of the file.
               if (!i9.l_2.b0(kinds, kind != null ? JsonElementKt.getJsonPrimitive(kind).getContent() : null) || remaining < 0L
                     || remaining > input.length() - input.getFilePointer()) {
                  throw new IllegalArgumentException("INVALID_BACKUP");
               }
               Object hashesValue = entry.get("hashes");
               x9.j_2.b(hashesValue);
               List hashes = JsonElementKt.getJsonArray((JsonElement) hashesValue);
               long hashCount = hashes.size();
               long chunkSize = 4194304;
               // There must be exactly one hash per started chunk: bytes 9000000 needs (9000000 +
               // 4194303) / 4194304 = 3 hashes, and bytes 0 needs none.
               if (hashCount != (remaining + chunkSize - 1L) / chunkSize) {
                  throw new IllegalArgumentException("INVALID_BACKUP");
               }
               File tempFile = File.createTempFile("native-import-", null, directory);
               tempFiles.add(tempFile);
               x9.j_2.b(tempFile);
               FileOutputStream output = new FileOutputStream(tempFile);
               int chunkIndex = 0;
               try {
                  // Chunks are read in file order, each is hashed and compared with the hash at
                  // the same index before it is written. A mismatch aborts with
                  // ATTACHMENT_INTEGRITY, and the partial temp file is deleted by the outer catch.
                  while (remaining > 0L) {
                     int size = (int) Math.min(remaining, 4194304L);
                     byte[] chunk = new byte[size];
                     input.readFully(chunk);
                     String hash = sha256Hex(chunk);
                     int next = chunkIndex + 1;
                     if (!x9.j_2.a(hash, JsonElementKt.getJsonPrimitive((JsonElement) hashes.get(chunkIndex)).getContent())) {
                        throw new IllegalArgumentException("ATTACHMENT_INTEGRITY");
                     }
                     output.write(chunk);
                     remaining -= (long) size;
                     chunkIndex = next;
                  }
               } catch (Throwable e) {
                  b2.c_2.H(output, e);
                  throw e;
               }
               output.close();
               // Each result element pairs the entry's header object with the temp file holding
               // its payload, in header order.
               entries.add(new h9.j_2(entry, tempFile));
            }
            // Entries must use up the file exactly; trailing bytes after the last payload make the
            // archive invalid.
            if (input.getFilePointer() != input.length()) {
               throw new IllegalArgumentException("INVALID_BACKUP");
            }
         } catch (Throwable e) {
            b2.c_2.H(input, e);
            throw e;
         }
         input.close();
         return entries;
      } catch (Exception e) {
         // On any Exception, every temp file created so far is deleted, including those already
         // complete, before the exception is rethrown unchanged.
         int size = tempFiles.size();
         int i = 0;
         while (i < size) {
            Object tempFile = tempFiles.get(i);
            i++;
            ((File) tempFile).delete();
         }
         throw e;
      }
   }

   /**
    * Draws one note as a card: a filled rectangle in the note's palette colour, the layout inset
    * by 16 on both axes, and a 70×70 symbol drawable in the bottom-right corner when one exists.
    */
   public static void drawNoteCard(MainActivity activity, Canvas canvas, Note note, StaticLayout layout, int left,
         int top, int width, int height) {
      int right = left + width;
      int bottom = top + height;
      Paint paint = new Paint();
      // colorIndex goes through b2.c_2.K with 0 and 5 before indexing NoteColors.palette.
      paint.setColor(r1.f0_2.x(((r1.q_2) NoteColors.palette.get(b2.c_2.K(note.paper, 0, 5))).a));
      canvas.drawRect(left, top, right, bottom, paint);
      // save and restore keep the translation from applying to the symbol drawn afterwards.
      canvas.save();
      canvas.translate(left + 16, top + 16);
      layout.draw(canvas);
      canvas.restore();
      String drawableName = symbolDrawableName(note);
      if (drawableName != null) {
         int identifier = activity.getResources().getIdentifier(drawableName, "drawable", activity.getPackageName());
         // getIdentifier returns 0 when no drawable has that name, and such notes are drawn
         // without a symbol.
         if (identifier != 0) {
            Drawable drawable = activity.getDrawable(identifier);
            if (drawable != null) {
               drawable.setBounds(right - 70, bottom - 70, right, bottom);
               drawable.draw(canvas);
            }
         }
      }
   }

   /**
    * Scales the bitmap to a size×size square and encodes it as WEBP, lowering the quality until
    * the bytes fit in maxBytes. It returns a data URI, or throws ApiException("INVALID_AVATAR")
    * when compression fails or even lowestQuality is too large.
    */
   public static final String encodeAvatar(Bitmap bitmap, int size, int maxBytes) throws ApiException {
      Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
      try {
         int quality = 85;
         // The loop tries 85 first and drops by 10 each pass, ending after the pass whose quality
         // equals lowestQuality.
         int lowestQuality = p5.i.v(85, 15, -10);
         if (lowestQuality <= 85) {
            // Lower the quality step by step until the image fits
            while (true) {
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               if (!scaled.compress(Bitmap.CompressFormat.WEBP, quality, stream)) {
                  break;
               }
               if (stream.size() <= maxBytes) {
                  // Base64 flag 2 is NO_WRAP, so the data URI contains no line breaks.
                  return "data:image/webp;base64," + Base64.encodeToString(stream.toByteArray(), 2);
               }
               if (quality == lowestQuality) {
                  break;
               }
               quality -= 10;
            }
         }
         throw new ApiException("INVALID_AVATAR");
      } finally {
         // createScaledBitmap can return the source bitmap itself when no scaling is needed, so
         // only a separate scaled copy is recycled and the caller's bitmap is left alone.
         if (scaled != bitmap) {
            scaled.recycle();
         }
      }
   }

   /**
    * Encodes bytes as URL-safe base64 without padding characters. It takes 6 bits at a time from a
    * buffer that grows by 8 bits per byte. decodeBase64Url calls it to check that its input is
    * canonical.
    */
   public static String encodeBase64Url(byte[] bytes) {
      StringBuilder builder = new StringBuilder();
      int length = bytes.length;
      int bits = 0;
      int buffer = 0;
      for (int i = 0; i < length; i++) {
         buffer = buffer << 8 | bytes[i] & 0xff;
         bits += 8;
         // Example: byte 65 leaves 8 pending bits, so one character is emitted from the top 6 bits
         // (65 >>> 2 = 16, 'Q') and 2 bits stay pending.
         while (bits >= 6) {
            bits -= 6;
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"
                  .charAt(buffer >>> bits & 0x3f));
         }
      }
      // Leftover bits are shifted up to fill a 6-bit group with zeros: for 65 the 2 leftover bits
      // become 65 << 4 & 63 = 16, another 'Q'.
      if (bits > 0) {
         builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"
               .charAt(buffer << 6 - bits & 0x3f));
      }
      return builder.toString();
   }

   /**
    * Writes an archive that readBackup accepts: every record's file is hashed in 4194304-byte
    * chunks, a JSON header is built, the size caps are checked, and then the magic, header length,
    * header and payloads are written.
    */
   public static void writeBackup(List records, File output) throws IOException, NoSuchAlgorithmException {
      // An empty record list is refused before any file is opened.
      if (records.isEmpty()) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      ArrayList entries = new ArrayList<>(i9.m_2.X(records, 10));
      for (BackupRecord record : (List<BackupRecord>) records) {
         ArrayList hashes = new ArrayList<>();
         FileInputStream input = new FileInputStream(record.file);
         try {
            // One 4194304-byte buffer is reused for every file; chunks are copied out at their
            // actual length before hashing.
            byte[] buffer = new byte[4194304];
            while (true) {
               int filled;
               int read;
               // A single read may return fewer bytes, so the loop keeps reading until the chunk
               // is full or the stream ends. Every chunk except the last is therefore exactly
               // 4194304 bytes, which matches the fixed-size reads in readBackup.
               for (filled = 0; filled < 4194304; filled += read) {
                  read = input.read(buffer, filled, 4194304 - filled);
                  if (read < 0) {
                     break;
                  }
               }
               // An empty file, or the pass right after a short final chunk, ends with filled 0.
               // An empty file thus gets no hashes, just as readBackup expects for 0 bytes.
               if (filled == 0) {
                  break;
               }
               byte[] chunk = Arrays.copyOf(buffer, filled);
               hashes.add(LayoutUtils.fromString(sha256Hex(chunk)));
            }
         } catch (Throwable e) {
            b2.c_2.H(input, e);
            throw e;
         }
         input.close();
         h9.j_2[] fields = new h9.j_2[3];
         String kind = record.kind;
         fields[0] = new h9.j_2("kind", JsonElementKt.JsonPrimitive(kind));
         // The byte count is taken from file.length() while the hashes come from reading the
         // stream; both must describe the same content for readBackup's hash count and integrity
         // checks to pass.
         fields[1] = new h9.j_2("bytes", za.n_2.b(record.file.length()));
         fields[2] = new h9.j_2("hashes", new JsonArray(hashes));
         entries.add(LayoutUtils.combine(fields));
      }
      h9.j_2[] header = new h9.j_2[4];
      header[0] = new h9.j_2("format", za.n_2.c("almedor-archive"));
      header[1] = new h9.j_2("version", za.n_2.b(3));
      header[2] = new h9.j_2("chunkBytes", za.n_2.b(4194304));
      header[3] = new h9.j_2("entries", new JsonArray(entries));
      byte[] headerBytes = LayoutUtils.combine(header).toString().getBytes(fa.a_2.a);
      // These are the same two limits readBackup enforces: a header of at most 33554432 bytes, and
      // a total of payloads plus header plus 12 of at most 262144000. The output file is opened
      // only after both checks pass.
      if (headerBytes.length <= 33554432) {
         Iterator iterator = records.iterator();
         long total = 0L;
         while (iterator.hasNext()) {
            total += ((BackupRecord) iterator.next()).file.length();
         }
         if (total + headerBytes.length + 12 <= 262144000L) {
            FileOutputStream stream = new FileOutputStream(output);
            try {
               byte[] magic = "PPOPBAK3".getBytes(fa.a_2.b);
               stream.write(magic);
               // The header length is written as a 4-byte little-endian int, matching the
               // ByteBuffer order readBackup uses.
               stream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(headerBytes.length).array());
               stream.write(headerBytes);
               // Payloads are written in the same order as the header entries, with no separators.
               // readBackup splits them only by each entry's declared byte count.
               Iterator recordIterator = records.iterator();
               while (recordIterator.hasNext()) {
                  BackupRecord record = (BackupRecord) recordIterator.next();
                  FileInputStream input = new FileInputStream(record.file);
                  try {
                     a.a_2.n(input, stream, 65536);
                  } catch (Throwable e) {
                     b2.c_2.H(input, e);
                     throw e;
                  }
                  input.close();
               }
            } catch (Throwable e) {
               b2.c_2.H(stream, e);
               throw e;
            }
            stream.close();
            return;
         }
      }
      throw new IllegalArgumentException("EXPORT_TOO_LARGE");
   }

   /**
    * Validates a profile snapshot. readOnly must be present and false, revision must read as a
    * non-negative long, and title must be a non-null string of at most 80 characters. Any failure
    * throws INVALID_PUBLIC_PROFILE.
    */
   public static PublicBoardDraft parsePublicProfile(OwnedSnapshot snapshot) {
      JsonObject data = snapshot.profile;
      JsonElement readOnly = (JsonElement) data.get("readOnly");
      // A missing readOnly field is treated the same as true and rejected.
      if (readOnly != null ? !x9.j_2.a(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(readOnly)), Boolean.FALSE) : true) {
         throw new IllegalArgumentException("INVALID_PUBLIC_PROFILE");
      }
      JsonElement revisionValue = (JsonElement) data.get("revision");
      if (revisionValue != null) {
         JsonPrimitive revisionPrimitive = JsonElementKt.getJsonPrimitive(revisionValue);
         Long revision = null;
         try {
            // A revision that can't be read as a long raises JsonDecodingException, swallowed here;
            // revision stays null and the method falls through to the final throw.
            revision = za.n_2.o(revisionPrimitive);
         } catch (kotlinx.serialization.json.internal.JsonDecodingException e) {}
         if (revision != null) {
            long revisionNumber = revision;
            JsonElement titleValue = (JsonElement) data.get("title");
            if (titleValue != null) {
               JsonPrimitive titlePrimitive = JsonElementKt.getJsonPrimitive(titleValue);
               String title;
               if (titlePrimitive instanceof JsonNull) {
                  title = null;
               } else {
                  title = titlePrimitive.getContent();
               }
               // A JSON null title becomes null above, so it is rejected just like a missing
               // title.
               if (title != null) {
                  if ((revisionNumber >= 0L && title.length() <= 80 ? 1 : 0) == 0) {
                     throw new IllegalArgumentException("INVALID_PUBLIC_PROFILE");
                  }
                  JsonArray items = parseProfileItems(data);
                  BoardSession account = snapshot.session;
                  // Slot positions come from the range built from 0 and 5. Each slot gets the item
                  // at that position when it is an object, and null otherwise.
                  ca.e_2 range = new ca.g_2(0, 5, 1);
                  ArrayList slots = new ArrayList<>(i9.m_2.X(range, 10));
                  Iterator iterator = range.iterator();
                  while (true) {
                     ca.f_2 slotIterator = (ca.f_2) iterator;
                     if (!slotIterator.g) {
                        return new PublicBoardDraft(account, revisionNumber, title, slots, snapshot);
                     }
                     Object item = i9.l_2.g0(slotIterator.nextInt(), items);
                     slots.add(item instanceof JsonObject ? (JsonObject) item : null);
                  }
               }
            }
            throw new IllegalArgumentException("INVALID_PUBLIC_PROFILE");
         }
      }
      throw new IllegalArgumentException("INVALID_PUBLIC_PROFILE");
   }

   /**
    * Maps the note's symbol name to the glyph drawn in PDF exports. Unknown names give an empty
    * string, which exportBoardPdf treats as having no glyph.
    */
   public static String symbolGlyph(Note note) {
      switch (note.doodle) {
         case "ticket":
            return "\ud83c\udf9f";
         case "cart":
            return "\ud83d\uded2";
         case "idea":
            return "\ud83d\udca1";
         case "star":
            return "\u2605";
         case "check":
            return "\u2713";
         case "heart":
            return "\u2665";
         case "smile":
            return "\u263a";
         default:
            break;
      }
      return "";
   }

   /**
    * Builds the StaticLayout for a note's text with its style applied, and returns it together
    * with the TextPaint used. It reads ink colour, size, font, bold, italic and underline from the
    * style object, and coloured or highlighted ranges from the marks.
    */
   public static h9.j_2 buildNoteLayout(Context context, Note note, int width) {
      String text = note.text;
      int length = text.length();
      String font = null;
      // Text longer than 40000 characters is rejected with EXPORT_TOO_LARGE. throwTooLarge always
      // throws, so the throw null after it is never reached.
      if (length > 40000) {
         throwTooLarge();
         throw null;
      }
      JsonObject style = note.style;
      TextPaint paint = new TextPaint();
      int color;
      if (style != null) {
         JsonElement inkValue = (JsonElement) style.get("ink");
         if (inkValue != null) {
            String ink = JsonElementKt.getJsonPrimitive(inkValue).getContent();
            if (ink != null) {
               // Only a # followed by exactly six hex digits is accepted. Any other ink value
               // falls back to the default rgb(45, 57, 51), which is also used when style or ink
               // is missing.
               Pattern pattern = Pattern.compile("#[a-fA-F0-9]{6}");
               if (!pattern.matcher(ink).matches()) {
                  ink = null;
               }
               if (ink != null) {
                  color = Color.parseColor(ink);
               } else {
                  color = Color.rgb(45, 57, 51);
               }
            } else {
               color = Color.rgb(45, 57, 51);
            }
         } else {
            color = Color.rgb(45, 57, 51);
         }
      } else {
         color = Color.rgb(45, 57, 51);
      }
      paint.setColor(color);
      float textSize;
      if (style != null) {
         JsonElement sizeValue = (JsonElement) style.get("size");
         if (sizeValue != null) {
            String sizeText = JsonElementKt.getJsonPrimitive(sizeValue).getContent();
            Float parsed;
            try {
               // The size defaults to 20 when it is missing, fails the fa.s_2.T check, or doesn't
               // parse as a float.
               if (fa.s_2.T(sizeText)) {
                  parsed = Float.parseFloat(sizeText);
               } else {
                  parsed = null;
               }
            } catch (NumberFormatException e) {
               parsed = null;
            }
            if (parsed != null) {
               textSize = parsed;
            } else {
               textSize = 20.0F;
            }
         } else {
            textSize = 20.0F;
         }
      } else {
         textSize = 20.0F;
      }
      // The size goes through b2.c_2.J with bounds 12 and 36 and is then multiplied by 1.5; the
      // default 20 gives a text size of 30.
      paint.setTextSize(b2.c_2.J(textSize, 12.0F, 36.0F) * 1.5F);
      paint.setAntiAlias(true);
      if (style != null) {
         JsonElement fontValue = (JsonElement) style.get("font");
         if (fontValue != null) {
            font = JsonElementKt.getJsonPrimitive(fontValue).getContent();
         }
      }
      String fontResource;
      // Font names map to bundled font resource names, and any unknown or missing name uses
      // "editorial".
      if (font != null) {
         switch (font) {
            case "book":
               fontResource = "libro";
               break;
            case "hand":
               fontResource = "manuscrita";
               break;
            case "mono":
               fontResource = "maquina";
               break;
            case "serif":
               fontResource = "clasica";
               break;
            case "rounded":
               fontResource = "redondeada";
               break;
            default:
               fontResource = "editorial";
               break;
         }
      } else {
         fontResource = "editorial";
      }
      int identifier = context.getResources().getIdentifier(fontResource, "font", context.getPackageName());
      // When no font resource has that name, getIdentifier returns 0 and Typeface.DEFAULT is used
      // instead.
      Typeface typeface = identifier != 0 ? o3.k_2.a(context, identifier) : Typeface.DEFAULT;
      JsonElement boldValue;
      boolean bold;
      if (style != null && (boldValue = (kotlinx.serialization.json.JsonElement) style.get("bold")) != null) {
         bold = x9.j_2.a(za.n_2.f(za.n_2.l(boldValue)), Boolean.TRUE);
      } else {
         bold = false;
      }
      JsonElement italicValue;
      boolean italic;
      if (style != null && (italicValue = (kotlinx.serialization.json.JsonElement) style.get("italic")) != null) {
         italic = x9.j_2.a(za.n_2.f(za.n_2.l(italicValue)), Boolean.TRUE);
      } else {
         italic = false;
      }
      // The styles are Typeface constants: 3 is BOLD_ITALIC, 1 is BOLD, 2 is ITALIC and 0 is
      // NORMAL.
      paint.setTypeface(Typeface.create(typeface, bold && italic ? 3 : bold ? 1 : italic ? 2 : 0));
      JsonElement underlineValue;
      boolean underline;
      if (style != null && (underlineValue = (kotlinx.serialization.json.JsonElement) style.get("underline")) != null) {
         underline = x9.j_2.a(za.n_2.f(za.n_2.l(underlineValue)), Boolean.TRUE);
      } else {
         underline = false;
      }
      paint.setUnderlineText(underline);
      SpannableString spannable = new SpannableString(text);
      // A mark is skipped unless it has integer start and end with 0 <= start <= end <= text
      // length and a non-null ink, so a malformed mark never throws.
      for (JsonElement markValue : (List<JsonElement>) note.marks) {
         JsonObject mark = JsonElementKt.getJsonObject(markValue);
         JsonElement startValue = (JsonElement) mark.get("start");
         if (startValue != null) {
            Integer startInteger = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(startValue));
            if (startInteger != null) {
               int start = startInteger;
               JsonElement endValue = (JsonElement) mark.get("end");
               if (endValue != null) {
                  Integer endInteger = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(endValue));
                  if (endInteger != null) {
                     int end = endInteger;
                     if (start >= 0 && start <= text.length() && start <= end && end <= text.length()) {
                        JsonElement markInkValue = (JsonElement) mark.get("ink");
                        if (markInkValue != null) {
                           String markInk = JsonElementKt.getJsonPrimitive(markInkValue).getContent();
                           if (markInk == null) {
                              continue;
                           }
                           int green;
                           int blue;
                           int red;
                           // The colour is chosen by the ink's suffix. Example: ink "pen-blue" on
                           // start 1, end 3 of "hello" colours "el" with rgb(22, 66, 139); an ink
                           // with no blue or red suffix gets rgb(28, 32, 34).
                           if (markInk.endsWith("blue")) {
                              green = 66;
                              blue = 139;
                              red = 22;
                           } else if (markInk.endsWith("red")) {
                              green = 46;
                              blue = 55;
                              red = 161;
                           } else {
                              green = 32;
                              blue = 34;
                              red = 28;
                           }
                           int rgb = Color.rgb(red, green, blue);
                           // Ink "highlight" gets a yellow background instead of a text colour.
                           // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
                           // doesn't extend the span.
                           spannable.setSpan(markInk.equals("highlight")
                                 ? new BackgroundColorSpan(Color.rgb(237, 255, 41))
                                 : new ForegroundColorSpan(rgb), start, end, 33);
                           if (!markInk.equals("highlight")) {
                              JsonElement highlightValue = (JsonElement) mark.get("highlight");
                              if (highlightValue != null
                                    ? x9.j_2.a(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(highlightValue)), Boolean.TRUE)
                                    : false) {
                                 spannable.setSpan(new BackgroundColorSpan(Color.rgb(237, 255, 41)), start, end, 33);
                              }
                           }
                           // Inks that pass fa.t_2.a0 with "marker-" also get StyleSpan 1, which
                           // is bold, on top of their colour.
                           if (fa.t_2.a0(markInk, "marker-")) {
                              spannable.setSpan(new StyleSpan(1), start, end, 33);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      StaticLayout layout = StaticLayout.Builder.obtain(spannable, 0, text.length(), paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
      // exportBoardPdf uses only the layout (field e) of the returned h9.j_2.
      return new h9.j_2(layout, paint);
   }

   /**
    * Builds an id from four random ints. Each is masked to its unsigned 32-bit value, rendered
    * with radix 16 and width 8, and the parts are joined with an empty separator.
    */
   public static final String randomId() {
      ArrayList parts = new ArrayList<>(4);
      for (int i = 0; i < 4; i++) {
         int value = aa.e_2.e.a().nextInt();
         h5.s_2.l(16);
         parts.add(fa.m_2.p0(h9.a_2.i(16, value & 0xffffffffL), 8));
      }
      return i9.l_2.j0(parts, "", null, null, null, 62);
   }

   /**
    * Validates the profile's items array: at most 6 elements, each an object whose keys are "slot"
    * or in PublicBoardDraft.ALLOWED_KEYS. It returns copies of the items without their slot keys,
    * in array order.
    */
   public static JsonArray parseProfileItems(JsonObject data) {
      Object itemsValue = data.get("items");
      JsonArray items;
      if (itemsValue instanceof JsonArray) {
         items = (JsonArray) itemsValue;
      } else {
         items = null;
      }
      if (items == null) {
         throw new IllegalArgumentException("INVALID_PUBLIC_PROFILE");
      }
      List elements = items;
      // The limit of 6 matches the slot count that parsePublicProfile builds.
      if (elements.size() > 6) {
         throw new IllegalArgumentException("INVALID_PUBLIC_PROFILE");
      }
      ArrayList list = new ArrayList<>(i9.m_2.X(items, 10));
      int index = 0;
      for (Object element : elements) {
         int next = index + 1;
         if (index < 0) {
            h5.s_2.J();
            throw null;
         }
         JsonElement itemValue = (JsonElement) element;
         JsonObject item;
         if (itemValue instanceof JsonObject) {
            item = (JsonObject) itemValue;
         } else {
            item = null;
         }
         if (item == null) {
            throw new IllegalArgumentException("INVALID_PUBLIC_ITEM");
         }
         Map fields = item;
         Iterable keys = (Iterable) fields.keySet();
         if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
            for (String key : (Iterable<String>) keys) {
               if (!x9.j_2.a(key, "slot") && !PublicBoardDraft.ALLOWED_KEYS.contains(key)) {
                  throw new IllegalArgumentException("INVALID_PUBLIC_ITEM");
               }
            }
         }
         // Each item must carry its own position as "slot", which is stripped from the result
         JsonElement slotValue = (JsonElement) item.get("slot");
         if (slotValue != null) {
            Integer slot = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(slotValue));
            if (slot != null && slot.intValue() == index) {
               AbstractMap map = new LinkedHashMap<>();
               for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
                  if (!x9.j_2.a((String) entry.getKey(), "slot")) {
                     map.put(entry.getKey(), entry.getValue());
                  }
               }
               list.add(new JsonObject(map));
               index = next;
               continue;
            }
         }
         // Reached when slot is missing, not an integer, or not equal to the element's position;
         // for example [{slot:0}, {slot:2}] fails on the second item.
         throw new IllegalArgumentException("INVALID_PUBLIC_ITEM");
      }
      return new JsonArray(list);
   }

   /**
    * Returns the account's id only when it is a non-null string that passes fa.m_2.m0 and has at
    * most 256 characters; otherwise it returns null.
    */
   public static final String profileId(BoardSession account) {
      JsonObject details = account.user;
      if (details != null) {
         JsonElement idValue = (JsonElement) details.get("id");
         if (idValue != null) {
            JsonPrimitive idPrimitive = JsonElementKt.getJsonPrimitive(idValue);
            String id;
            if (idPrimitive instanceof JsonNull) {
               id = null;
            } else {
               id = idPrimitive.getContent();
            }
            if (id != null && !fa.m_2.m0(id) && id.length() <= 256) {
               return id;
            }
         }
      }
      return null;
   }

   /**
    * Renders a board as PDF bytes: a title on the first page, then each note as a numbered colour
    * bar followed by its text, a lock notice, and its symbol glyph. Every Throwable, including
    * ApiException for the note, page and line-height limits, is rethrown unchanged through
    * sneakyThrow.
    */
   public static byte[] exportBoardPdf(MainActivity context, Board board, String language) {
      try {
         List notes = board.notes;
         // More than 100 notes fails before any PdfDocument is created.
         if (notes.size() > 100) {
            throw new ApiException("EXPORT_TOO_LARGE");
         }
         PdfDocument document = new PdfDocument();
         // These holders carry the open page, its canvas, the page count and the vertical cursor
         // y, and are shared with every page helper called below.
         x9.v_2 pageRef = new x9.v_2(0);
         x9.v_2 canvasRef = new x9.v_2(0);
         x9.t_2 pageCount = new x9.t_2(0);
         x9.s_2 y = new x9.s_2();
         byte[] bytes;
         try {
            startPage(pageCount, document, pageRef, canvasRef, board, y, language);
            // An empty board still produces one page, showing a single grey dash below the title
            // area.
            if (notes.isEmpty()) {
               Object current = canvasRef.e;
               x9.j_2.b(current);
               Canvas canvas = (Canvas) current;
               float baseline = y.e + 24.0F;
               Paint paint = new Paint();
               paint.setColor(Color.rgb(90, 90, 90));
               paint.setTextSize(18.0F);
               paint.setAntiAlias(true);
               canvas.drawText("\u2014", 36.0F, baseline, paint);
            }
            Iterator iterator = notes.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int next = index + 1;
               if (index < 0) {
                  h5.s_2.J();
                  throw null;
               }
               Note note = (Note) item;
               List palette = NoteColors.palette;
               int colorIndex = note.paper;
               Envelope lock = note.protectedEnvelope;
               int color = r1.f0_2.x(((r1.q_2) palette.get(b2.c_2.K(colorIndex, 0, 5))).a);
               // A locked note reserves 38 more points so that its header bar and lock notice land
               // on the same page.
               float reserved;
               if (lock != null) {
                  reserved = 38.0F;
               } else {
                  reserved = 0.0F;
               }
               // The header label is index + 1, so notes are numbered from 1 in board order.
               drawNoteHeader(y, canvasRef, pageRef, pageCount, document, board, language, index, color, reserved);
               if (lock != null) {
                  // Protected notes are not exported, only a notice
                  if (pageRef.e == null) {
                     startPage(pageCount, document, pageRef, canvasRef, board, y, language);
                  }
                  Object current = canvasRef.e;
                  x9.j_2.b(current);
                  Canvas canvas = (Canvas) current;
                  String notice = "\ud83d\udd12  " + LocalizedStrings.localize(language, "protectedNote");
                  float baseline = y.e + 22.0F;
                  Paint paint = new Paint();
                  paint.setColor(Color.rgb(70, 70, 70));
                  paint.setTextSize(16.0F);
                  paint.setTypeface(Typeface.DEFAULT_BOLD);
                  paint.setAntiAlias(true);
                  canvas.drawText(notice, 36.0F, baseline, paint);
                  y.e += 38.0F;
               } else {
                  // Width 523 is the page width 595 minus two 36-point margins, the same band that
                  // drawLayoutAcrossPages clips to (36 to 559).
                  drawLayoutAcrossPages(y, canvasRef, pageRef, pageCount, document, board, language,
                        (StaticLayout) buildNoteLayout(context, note, 523).e);
                  String glyph = symbolGlyph(note);
                  if (glyph.length() > 0) {
                     if (pageRef.e == null) {
                        startPage(pageCount, document, pageRef, canvasRef, board, y, language);
                     }
                     // The glyph needs 28 points below y; if the bottom limit of 806 would be
                     // passed, it moves to a new page rather than being split.
                     if (y.e + 28.0F > 806.0F) {
                        startPage(pageCount, document, pageRef, canvasRef, board, y, language);
                     }
                     Object current = canvasRef.e;
                     x9.j_2.b(current);
                     Canvas canvas = (Canvas) current;
                     float baseline = y.e + 20.0F;
                     Paint paint = new Paint();
                     paint.setTextSize(20.0F);
                     paint.setAntiAlias(true);
                     canvas.drawText(glyph, 539.0F, baseline, paint);
                     y.e += 26.0F;
                  }
               }
               index = next;
            }
            // The last page must be finished before writeTo, or it would be missing from the
            // output.
            finishPage(pageRef, canvasRef, document);
            ByteArrayOutputStream stream = new LimitedByteStream();
            document.writeTo(stream);
            bytes = stream.toByteArray();
         } finally {
            // Calling finishPage again is harmless because the first call clears pageRef. On a
            // failure path it ends any open page before the document is closed.
            finishPage(pageRef, canvasRef, document);
            document.close();
         }
         return bytes;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Draws a StaticLayout in slices of whole lines, starting a new page whenever the next line
    * won't fit above 806. Lines are never cut, and y is advanced by the height actually drawn.
    */
   public static final void drawLayoutAcrossPages(x9.s_2 y, x9.v_2 canvasRef, x9.v_2 pageRef, x9.t_2 pageCount,
         PdfDocument document, Board board, String language, StaticLayout layout) throws ApiException {
      int firstLine = 0;
      while (firstLine < layout.getLineCount()) {
         if (pageRef.e == null) {
            startPage(pageCount, document, pageRef, canvasRef, board, y, language);
         }
         // available is clamped to at least 1, so a cursor past the limit still counts as a usable
         // but tiny space.
         float available = 806 - y.e;
         if (available < 1.0F) {
            available = 1.0F;
         }
         int lastLine = firstLine;
         int nextLine;
         while (true) {
            nextLine = lastLine + 1;
            if (nextLine >= layout.getLineCount()
                  || !(layout.getLineBottom(nextLine) - layout.getLineTop(firstLine) <= available)) {
               break;
            }
            lastLine = nextLine;
         }
         // When even the first line doesn't fit, a new page gives it the full 736 points (806 -
         // 70). A line taller than that could never fit, so it is rejected instead of opening
         // pages without end.
         if (lastLine == firstLine && layout.getLineBottom(firstLine) - layout.getLineTop(firstLine) > available) {
            if (layout.getLineBottom(firstLine) - layout.getLineTop(firstLine) > 736) {
               throw new ApiException("EXPORT_TOO_LARGE");
            }
            startPage(pageCount, document, pageRef, canvasRef, board, y, language);
            continue;
         }
         int height = layout.getLineBottom(lastLine) - layout.getLineTop(firstLine);
         Object current = canvasRef.e;
         x9.j_2.b(current);
         Canvas canvas = (Canvas) current;
         canvas.save();
         float top = y.e;
         float sliceHeight = height;
         // The clip limits drawing to the slice's lines, and the translate shifts the layout up so
         // that firstLine's top sits at y.
         canvas.clipRect(36.0F, top, 559.0F, top + sliceHeight);
         canvas.translate(36.0F, y.e - layout.getLineTop(firstLine));
         layout.draw(canvas);
         canvas.restore();
         y.e += sliceHeight;
         // A new page is started only when lines remain, so the cursor after the last slice stays
         // on the current page for the next note.
         if (nextLine < layout.getLineCount()) {
            startPage(pageCount, document, pageRef, canvasRef, board, y, language);
         }
         firstLine = nextLine;
      }
   }

   /**
    * Ends the open page, if any, and clears both refs, so a second call does nothing and the
    * helpers see that no page is open.
    */
   public static final void finishPage(x9.v_2 pageRef, x9.v_2 canvasRef, PdfDocument document) {
      PdfDocument.Page page = (PdfDocument.Page) pageRef.e;
      if (page != null) {
         document.finishPage(page);
      }
      pageRef.e = null;
      canvasRef.e = null;
   }

   /**
    * Draws a 22-point bar in the note's colour with a bold "#n" label, and advances y by 28.
    * reserved is added to the fit check so that content which must follow can stay on the same
    * page.
    */
   public static final void drawNoteHeader(x9.s_2 y, x9.v_2 canvasRef, x9.v_2 pageRef, x9.t_2 pageCount,
         PdfDocument document, Board board, String language, int index, int color, float reserved)
         throws ApiException {
      if (pageRef.e == null) {
         startPage(pageCount, document, pageRef, canvasRef, board, y, language);
      }
      if (y.e + 28.0F + reserved > 806.0F) {
         startPage(pageCount, document, pageRef, canvasRef, board, y, language);
      }
      Object current = canvasRef.e;
      x9.j_2.b(current);
      Canvas canvas = (Canvas) current;
      float top = y.e;
      Paint paint = new Paint();
      paint.setColor(color);
      canvas.drawRect(36.0F, top, 559.0F, top + 22.0F, paint);
      // The label is made by g5.k_2.m from "#" and the 1-based number.
      String label = g5.k_2.m("#", index + 1);
      float baseline = y.e + 16.0F;
      Paint labelPaint = new Paint();
      labelPaint.setColor(Color.rgb(45, 57, 51));
      labelPaint.setTextSize(13.0F);
      labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
      labelPaint.setAntiAlias(true);
      canvas.drawText(label, 44.0F, baseline, labelPaint);
      y.e += 28.0F;
   }

   /**
    * Opens the next 595×842 page, which is A4 in points, after finishing any open page. It paints
    * the background, draws the board title on the first page only, resets y to 70 and writes the
    * attachments notice as a footer at baseline 828.
    */
   public static final void startPage(x9.t_2 pageCount, PdfDocument document, x9.v_2 pageRef, x9.v_2 canvasRef,
         Board board, x9.s_2 y, String language) throws ApiException {
      // The 200-page cap is checked before the previous page is finished, so hitting the limit
      // throws EXPORT_TOO_LARGE with that page still open; the caller's finally block finishes it.
      if (pageCount.e >= 200) {
         throw new ApiException("EXPORT_TOO_LARGE");
      }
      finishPage(pageRef, canvasRef, document);
      pageCount.e++;
      // Page numbers in PageInfo are 1-based, since the count is incremented first.
      PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageCount.e).create());
      pageRef.e = page;
      Canvas canvas = page.getCanvas();
      canvasRef.e = canvas;
      x9.j_2.b(canvas);
      canvas.drawColor(Color.rgb(255, 247, 228));
      // The title is shortened with an ellipsis to fit the 523-point content width.
      if (pageCount.e == 1) {
         TextPaint paint = new TextPaint();
         paint.setColor(Color.rgb(45, 57, 51));
         paint.setTextSize(18.0F);
         paint.setTypeface(Typeface.DEFAULT_BOLD);
         paint.setAntiAlias(true);
         CharSequence title = TextUtils.ellipsize(board.title, paint, 523.0F, TextUtils.TruncateAt.END);
         page.getCanvas().drawText(title.toString(), 36.0F, 50.0F, paint);
      }
      // Content starts at 70 on every page, so a full page holds 806 - 70 = 736 points of content.
      y.e = 70.0F;
      Object current = canvasRef.e;
      x9.j_2.b(current);
      Canvas footerCanvas = (Canvas) current;
      String notice = LocalizedStrings.localize(language, "pdfAttachmentsNotice");
      Paint paint = new Paint();
      paint.setColor(Color.rgb(90, 90, 90));
      paint.setTextSize(9.0F);
      paint.setAntiAlias(true);
      footerCanvas.drawText(notice, 36.0F, 828.0F, paint);
   }

   /**
    * Hashes the bytes with SHA-256 and turns the digest into a string with i9.k_2.k0 and
    * c0.h_2(14). writeBackup and readBackup both use this method, so hashes of identical chunks
    * compare equal.
    */
   public static String sha256Hex(byte[] bytes) throws NoSuchAlgorithmException {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
      return i9.k_2.k0(digest, "", new app.autofill.menu.LambdaSwitch(14), 30);
   }

   /**
    * Looks up the note's symbol in a fixed symbol-to-drawable map; unknown symbols return null,
    * and drawNoteCard then draws no drawable.
    */
   public static String symbolDrawableName(Note note) {
      return (String) i9.w_2.y(new h9.j_2("heart", "symbol_heart"), new h9.j_2("idea", "symbol_idea"),
            new h9.j_2("smile", "symbol_smile"), new h9.j_2("cart", "symbol_cart"),
            new h9.j_2("star", "symbol_star"), new h9.j_2("check", "symbol_check"),
            new h9.j_2("ticket", "symbol_ticket")).get(note.doodle);
   }

   /**
    * Always throws; its return type is void, so callers add throw null after the call to end their
    * control flow.
    */
   public static void throwTooLarge() {
      throw sneakyThrow(new ApiException("EXPORT_TOO_LARGE"));
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original exception object propagates
      // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e) as a
      // statement that ends the method.
      throw (T) thrown;
   }

   /**
    * The avatar under the name BackupTransfer calls it by: encodeAvatar's data URI of base64 WebP,
    * the form WebpImages draws.
    */
   public static String compressAvatar(Bitmap square, int size, int maxBytes) throws ApiException {
      return encodeAvatar(square, size, maxBytes);
   }

    /** The labels of the protected-recovery dialog's previous and next version buttons (RecoveryPasswordScreen): ‹ and ›. */
    public static final g1.d_2 cachedInstanceC = new g1.d_2(-1402612297, new ToolbarButtonContent(0), false);
    public static final g1.d_2 cachedInstanceD = new g1.d_2(-1402612298, new ToolbarButtonContent(1), false);

    /** The label of the account deletion's confirmation field (ScreenContent3): the word to type, DELETE. */
    public static final g1.d_2 cachedInstanceF = new g1.d_2(-1402612296, (w9.e_2) (composer, changed) -> {
        BoardPagerKt.showDraftLabel("DELETE", (y0.r_2) composer, 0);
        return h9.a0_2.a;
    }, false);

    /** The label of a board grid's add-note slot (BoardGridContent's outlined button): ToolbarButtonContent kind 4, its plus. */
    public static final g1.d_2 addSlotContent = new g1.d_2(-1830463870, new ToolbarButtonContent(4), false);

    /**
     * A note's text on its board card (NoteCardContent3), tagged with tag: TemplateTextBlock in a
     * BoxWithConstraints, so a checklist line shows a checkbox, enabled while the note is editable,
     * whose toggle hands its marker offset to onToggle (BoardGridContent's compact flag comes
     * last, as NoteCardContent3's enabled). Its restart block is EditorContentFunction (which calls it under its other name,
     * RichTextUtils.richText).
     */
    public static final void showFormattedText(String text, kotlinx.serialization.json.JsonArray marks, u2.l0_2 style, boolean editable,
            w9.c_2 onToggle, k1.r_2 modifier, String tag, boolean compact, y0.r_2 composer, int changed) {
        composer.b0(-1905329361);
        a0.d_2.a(androidx.compose.ui.platform.a_2.a(modifier, tag), null, g1.j_2.d(-1905329360, new TemplateTextBlock(text, marks, compact, style, tag, editable, onToggle), composer), composer, 0);
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new EditorContentFunction(text, marks, style, editable, onToggle, modifier, tag, compact, changed);
        }
    }
}
