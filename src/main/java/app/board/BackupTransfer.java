/*
 * Runs one of four background jobs for the note exporter, chosen by caseIndex: sharing a backup
 * URI through a send chooser, importing boards from a backup, turning a picked image into two
 * avatar sizes, or deriving a file name from a content URI's display name. invoke builds a fresh
 * instance through create, which copies host, uri and caseIndex, then calls run, which dispatches
 * on caseIndex. The import path copies the URI into a cache temp file, unpacks it when it carries
 * the archive header, checks every board, note and attachment, and only then registers attachment
 * files in the host's native file map and returns decoded boards. All failures leave through
 * sneakyThrow without being wrapped.
 */
package app.board;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class BackupTransfer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job in invoke, create and run: 0 shares, 1 imports, 2 builds an avatar, any
     * other value derives a file name.
     */
    public final int caseIndex;
    /**
     * Supplies the activity, the context whose cache directory holds temp files, and the native
     * file map that import fills.
     */
    public final NoteExporter host;
    /**
     * The content URI that every job reads from or shares; create passes it to each new instance.
     */
    public final Uri uri;

    public BackupTransfer(NoteExporter noteExporter, Uri uri, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.host = noteExporter;
        this.uri = uri;
    }

    /**
     * Returns the list of decoded Board objects, or throws with a short code such as
     * IMPORT_TOO_LARGE, INVALID_BACKUP, INVALID_ATTACHMENT, LINK_IMPORT_UNSUPPORTED or
     * ATTACHMENT_INTEGRITY as the message.
     */
    private final Object importBackup(Object result) throws AppException, IOException, NoSuchAlgorithmException {
        try {
            ResultKt.throwOnFailure(result);
            NoteExporter noteExporter = this.host;
            // The whole upload is first copied to this file so its header can be inspected and its
            // size bounded; both the success and the failure path delete it.
            File tempFile = File.createTempFile("native-backup-", null, NoteExporter.contextOf(noteExporter).getCacheDir());
            // Collects every file this import creates, archive entries and inline attachments
            // alike, so they can be deleted if the import fails or if no attachment ends up using
            // them.
            ArrayList extractedFiles = new ArrayList();
            // Maps a fresh UUID to each accepted attachment file; the map is handed to the host
            // only after every board has decoded, so a failed import publishes nothing.
            LinkedHashMap nativeFiles = new LinkedHashMap();
            try {
                InputStream input = NoteExporter.contextOf(noteExporter).getContentResolver().openInputStream(this.uri);
                // A null stream from the resolver fails here and goes through the failure cleanup
                // below.
                Intrinsics.checkNotNull(input);
                try {
                    FileOutputStream output = new FileOutputStream(tempFile);
                    try {
                        byte[] buffer = new byte[65536];
                        long copied = 0;
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            copied += read;
                            // The limit is checked after each chunk is counted but before it is
                            // written, so the temp file never holds more than 250 MiB (262144000
                            // bytes). Exactly 4000 full 64 KiB chunks reach 262144000 and pass;
                            // one more byte fails. The copy also stops once the cache volume has
                            // under 16 MiB free.
                            if (copied > 262144000L || NoteExporter.contextOf(noteExporter).getCacheDir().getUsableSpace() < 16777216L) {
                                throw new AppException("IMPORT_TOO_LARGE");
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(output, null);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(input, e);
                    throw e;
                }
                CloseableKt.closeFinally(input, null);
                // Only the first 8 bytes are read; a file shorter than that leaves zeros at the
                // end of header, so it can never match the archive tag.
                FileInputStream headerStream = new FileInputStream(tempFile);
                byte[] header;
                try {
                    header = new byte[8];
                    headerStream.read(header);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(headerStream, e);
                    throw e;
                }
                CloseableKt.closeFinally(headerStream, null);
                byte[] bytes = "PPOPBAK3".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // A matching header means the temp file is an archive to be split into entries;
                // anything else is parsed below as one plain JSON board.
                boolean isArchive = Arrays.equals(header, bytes);
                List emptyList = EmptyList.INSTANCE;
                List entries;
                if (isArchive) {
                    File cacheDir = NoteExporter.contextOf(noteExporter).getCacheDir();
                    Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                    // Each returned pair holds a JSON descriptor first and an extracted File
                    // second; later code reads the descriptor's kind and indexes this list by an
                    // attachment's entry number.
                    entries = BackupExportKt.readBackup(tempFile, cacheDir);
                } else {
                    entries = emptyList;
                }
                ArrayList entryFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    entryFiles.add((File) ((h9.j_2) entryIterator.next()).f);
                }
                // Entry files join extractedFiles at once, so a failure anywhere later still
                // deletes them.
                CollectionsKt.addAll(extractedFiles, entryFiles);
                List boardObjects;
                // An archive that yields no entries falls through to the else branch and has its
                // whole temp file parsed as JSON.
                if (!entries.isEmpty()) {
                    ArrayList boardEntries = new ArrayList();
                    Iterator kindIterator = entries.iterator();
                    while (kindIterator.hasNext()) {
                        Object next = kindIterator.next();
                        // Every entry needs a kind; a missing one throws through checkNotNull.
                        // Only entries of kind board are parsed as boards; attachment entries are
                        // reached later by index.
                        Object kind = ((JsonObject) ((h9.j_2) next).e).get("kind");
                        Intrinsics.checkNotNull(kind);
                        if (Intrinsics.areEqual(JsonElementKt.getJsonPrimitive((JsonElement) kind).getContent(), "board")) {
                            boardEntries.add(next);
                        }
                    }
                    ArrayList parsedBoards = new ArrayList(CollectionsKt.collectionSizeOrDefault(boardEntries, 10));
                    boardObjects = parsedBoards;
                    for (int i = 0; i < boardEntries.size(); i++) {
                        h9.j_2 keyValuePair = (h9.j_2) boardEntries.get(i);
                        // Each board entry is capped at 16 MiB before being read into memory as
                        // text.
                        if (((File) keyValuePair.f).length() > 16777216L) {
                            throw new IllegalArgumentException("INVALID_BACKUP");
                        }
                        parsedBoards.add(JsonElementKt.getJsonObject(LayoutUtils.defaultFlow.parseToJsonElement(FilesKt.readText((File) keyValuePair.f, Charsets.UTF_8))));
                    }
                } else {
                    // A plain JSON upload has the same 16 MiB cap but fails with IMPORT_TOO_LARGE
                    // instead of INVALID_BACKUP.
                    if (tempFile.length() > 16777216L) {
                        throw new IllegalArgumentException("IMPORT_TOO_LARGE");
                    }
                    boardObjects = CollectionsKt.listOf(JsonElementKt.getJsonObject(LayoutUtils.defaultFlow.parseToJsonElement(FilesKt.readText(tempFile, Charsets.UTF_8))));
                }
                // An archive with no board entries ends here.
                if (boardObjects.isEmpty()) {
                    throw new IllegalArgumentException("INVALID_BACKUP");
                }
                ArrayList boards = new ArrayList(CollectionsKt.collectionSizeOrDefault(boardObjects, 10));
                Iterator boardIterator = boardObjects.iterator();
                while (boardIterator.hasNext()) {
                    JsonObject jsonObject = (JsonObject) boardIterator.next();
                    Object notesElement = jsonObject.get("notes");
                    Intrinsics.checkNotNull(notesElement);
                    // Every board must carry a notes array; a missing key throws through
                    // checkNotNull.
                    JsonArray notes = JsonElementKt.getJsonArray((JsonElement) notesElement);
                    ArrayList restoredNotes = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));
                    Iterator noteIterator = notes.iterator();
                    while (noteIterator.hasNext()) {
                        JsonObject note = JsonElementKt.getJsonObject((JsonElement) noteIterator.next());
                        JsonElement attachmentsElement = (JsonElement) note.get("attachments");
                        // A missing attachments key counts as an empty list, so the note keeps an
                        // empty attachments array.
                        JsonArray attachments = attachmentsElement != null ? JsonElementKt.getJsonArray(attachmentsElement) : null;
                        List attachmentSource = attachments != null ? attachments : emptyList;
                        ArrayList restoredAttachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentSource, 10));
                        Iterator attachmentIterator = attachmentSource.iterator();
                        while (attachmentIterator.hasNext()) {
                            JsonObject attachment = JsonElementKt.getJsonObject((JsonElement) attachmentIterator.next());
                            JsonElement kindElement = (JsonElement) attachment.get("kind");
                            String kind = kindElement != null ? JsonElementKt.getJsonPrimitive(kindElement).getContent() : null;
                            // A missing kind is also rejected, with the same code as a non-file
                            // kind.
                            if (!Intrinsics.areEqual(kind, "file")) {
                                throw new IllegalArgumentException("LINK_IMPORT_UNSUPPORTED");
                            }
                            Object nameElement = attachment.get("name");
                            Intrinsics.checkNotNull(nameElement);
                            String name = JsonElementKt.getJsonPrimitive((JsonElement) nameElement).getContent();
                            int length = name.length();
                            // Names must be 1 to 512 characters long and may not contain
                            // characters below a space, a slash or a backslash; for example "a/b"
                            // is rejected.
                            if (!(1 <= length && length < 513)) {
                                throw new IllegalArgumentException("INVALID_ATTACHMENT");
                            }
                            for (int i = 0; i < name.length(); i++) {
                                char charAt = name.charAt(i);
                                if (charAt < ' ' || charAt == '/' || charAt == '\\') {
                                    throw new IllegalArgumentException("INVALID_ATTACHMENT");
                                }
                            }
                            File attachmentFile;
                            // Without an entry reference the bytes come inline under data and are
                            // decoded into a new cache file, which is added to extractedFiles
                            // before writing so a failed write still gets it removed. The decoded
                            // array is wiped on both the success and the failure path.
                            if (attachment.get("entry") == null) {
                                Object dataElement = attachment.get("data");
                                Intrinsics.checkNotNull(dataElement);
                                byte[] decodeEnvelope = BackupExportKt.decodeBase64Url(JsonElementKt.getJsonPrimitive((JsonElement) dataElement).getContent());
                                attachmentFile = File.createTempFile("native-inline-", null, NoteExporter.contextOf(noteExporter).getCacheDir());
                                extractedFiles.add(attachmentFile);
                                try {
                                    FilesKt.writeBytes(attachmentFile, decodeEnvelope);
                                } catch (Throwable e) {
                                    Arrays.fill(decodeEnvelope, (byte) 0);
                                    throw e;
                                }
                                Arrays.fill(decodeEnvelope, (byte) 0);
                            } else {
                                Object entryElement = attachment.get("entry");
                                Intrinsics.checkNotNull(entryElement);
                                int entryIndex = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive((JsonElement) entryElement));
                                // The index must lie inside the entry list and point at an entry
                                // whose kind is attachment; a plain JSON upload has no entries, so
                                // any entry reference in it fails.
                                if (!(entryIndex >= 0 && entryIndex < entries.size())) {
                                    throw new IllegalArgumentException("INVALID_BACKUP");
                                }
                                Object entryKind = ((JsonObject) ((h9.j_2) entries.get(entryIndex)).e).get("kind");
                                Intrinsics.checkNotNull(entryKind);
                                if (!Intrinsics.areEqual(JsonElementKt.getJsonPrimitive((JsonElement) entryKind).getContent(), "attachment")) {
                                    throw new IllegalArgumentException("INVALID_BACKUP");
                                }
                                attachmentFile = (File) ((h9.j_2) entries.get(entryIndex)).f;
                            }
                            long fileLength = attachmentFile.length();
                            Object sizeElement = attachment.get("size");
                            Intrinsics.checkNotNull(sizeElement);
                            // The declared size must equal the file length exactly; the size key
                            // is required.
                            if (fileLength != JsonElementKt.getLong(JsonElementKt.getJsonPrimitive((JsonElement) sizeElement))) {
                                throw new IllegalArgumentException("INVALID_ATTACHMENT");
                            }
                            JsonElement shaElement = (JsonElement) attachment.get("sha256");
                            // The hash is optional; when present the file is streamed through
                            // SHA-256 in 64 KiB chunks and checked before the attachment is
                            // accepted.
                            if (shaElement != null) {
                                String expectedHash = JsonElementKt.getJsonPrimitive(shaElement).getContent();
                                if (expectedHash != null) {
                                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                    FileInputStream hashStream = new FileInputStream(attachmentFile);
                                    try {
                                        byte[] buffer = new byte[65536];
                                        while (true) {
                                            int read = hashStream.read(buffer);
                                            if (read < 0) {
                                                break;
                                            }
                                            digest.update(buffer, 0, read);
                                        }
                                    } catch (Throwable e) {
                                        CloseableKt.closeFinally(hashStream, e);
                                        throw e;
                                    }
                                    CloseableKt.closeFinally(hashStream, null);
                                    byte[] hash = digest.digest();
                                    Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
                                    // The digest bytes are joined with an empty separator using
                                    // c0.h_2(14) and compared with the stored value by exact
                                    // string equality.
                                    if (!Intrinsics.areEqual(i9.k_2.k0(hash, "", new app.autofill.menu.LambdaSwitch(14), 30), expectedHash)) {
                                        throw new IllegalArgumentException("ATTACHMENT_INTEGRITY");
                                    }
                                }
                            }
                            // Every attachment gets its own key, so two attachments that name the
                            // same entry map to the same File under two keys.
                            String nativeId = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(nativeId, "toString(...)");
                            nativeFiles.put(nativeId, attachmentFile);
                            // Drops entry, data and any _nativeFile already present in the backup,
                            // then sets _nativeFile to the new key, so the returned JSON only
                            // refers to files registered by this import.
                            Map restoredAttachment = MapsKt.plus(MapsKt.minus(attachment, (Iterable) ArraysKt.toList(new String[]{"entry", "data", "_nativeFile"})), TuplesKt.to("_nativeFile", LayoutUtils.fromString(nativeId)));
                            restoredAttachments.add(new JsonObject(restoredAttachment));
                        }
                        JsonElement noteId = (JsonElement) note.get("id");
                        // A note without an id gets a random one; the id and the rebuilt
                        // attachments array then replace the note's own values for those keys.
                        if (noteId == null) {
                            String uuid = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                            noteId = LayoutUtils.fromString(uuid);
                        }
                        Pair[] notePairs = new Pair[2];
                        notePairs[0] = TuplesKt.to("id", noteId);
                        notePairs[1] = TuplesKt.to("attachments", new JsonArray(restoredAttachments));
                        Map restoredNote = MapsKt.plus(note, MapsKt.mapOf(notePairs));
                        restoredNotes.add(new JsonObject(restoredNote));
                    }
                    // An order key is optional; without one, or with an empty array, notes keep
                    // their file order.
                    JsonElement orderElement = (JsonElement) jsonObject.get("order");
                    List order;
                    if (orderElement != null) {
                        JsonArray orderArray = JsonElementKt.getJsonArray(orderElement);
                        ArrayList orderIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderArray, 10));
                        order = orderIds;
                        Iterator orderIterator = orderArray.iterator();
                        while (orderIterator.hasNext()) {
                            orderIds.add(JsonElementKt.getJsonPrimitive((JsonElement) orderIterator.next()).getContent());
                        }
                    } else {
                        order = null;
                    }
                    if (order == null) {
                        order = emptyList;
                    }
                    // A non-empty order must list every note id exactly once.
                    if (!order.isEmpty()) {
                        // The order must have one id per note and no repeats: with 3 notes, [a, a,
                        // b] has size 3 but only 2 distinct ids and is rejected.
                        if (order.size() != restoredNotes.size() || CollectionsKt.toSet(order).size() != restoredNotes.size()) {
                            throw new IllegalArgumentException("INVALID_BACKUP");
                        }
                        Set orderSet = CollectionsKt.toSet(order);
                        ArrayList noteIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(restoredNotes, 10));
                        for (int i = 0; i < restoredNotes.size(); i++) {
                            Object id = ((JsonObject) restoredNotes.get(i)).get("id");
                            Intrinsics.checkNotNull(id);
                            noteIds.add(JsonElementKt.getJsonPrimitive((JsonElement) id).getContent());
                        }
                        // The ids in order and the note ids must be the same set; since the sizes
                        // already match, this also rejects notes that share an id.
                        if (!Intrinsics.areEqual(orderSet, CollectionsKt.toSet(noteIds))) {
                            throw new IllegalArgumentException("INVALID_BACKUP");
                        }
                        ArrayList orderedNotes = new ArrayList(CollectionsKt.collectionSizeOrDefault(order, 10));
                        // Each lookup scans all notes, which costs notes × notes comparisons; the
                        // checks above already make sure each id matches exactly one note.
                        for (String orderedId : (List<String>) order) {
                            Object match = null;
                            boolean found = false;
                            for (int i = 0; i < restoredNotes.size(); i++) {
                                Object candidate = restoredNotes.get(i);
                                Object candidateId = ((JsonObject) candidate).get("id");
                                Intrinsics.checkNotNull(candidateId);
                                if (Intrinsics.areEqual(JsonElementKt.getJsonPrimitive((JsonElement) candidateId).getContent(), orderedId)) {
                                    if (found) {
                                        throw new IllegalArgumentException("Collection contains more than one matching element.");
                                    }
                                    match = candidate;
                                    found = true;
                                }
                            }
                            if (!found) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            orderedNotes.add((JsonObject) match);
                        }
                        restoredNotes = orderedNotes;
                    }
                    Json jsonCodec = LayoutUtils.defaultFlow;
                    Pair[] keyValuePairArr = new Pair[2];
                    // The board always gets a new random id, replacing any id in the backup, so an
                    // imported board never reuses the id it was exported with.
                    String uuid3 = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid3, "toString(...)");
                    keyValuePairArr[0] = TuplesKt.to("id", LayoutUtils.fromString(uuid3));
                    keyValuePairArr[1] = TuplesKt.to("notes", new JsonArray(restoredNotes));
                    JsonObject jsonObject2 = new JsonObject(MapsKt.plus(jsonObject, MapsKt.mapOf(keyValuePairArr)));
                    jsonCodec.getClass();
                    // Decoding into Board happens inside the try, so a schema mismatch also
                    // deletes the extracted files.
                    boards.add((Board) jsonCodec.decodeFromJsonElement((DeserializationStrategy) Board.Companion.serializer(), jsonObject2));
                }
                // Reached only after every board has decoded, so the host never sees files from a
                // partly read backup.
                NoteExporter.nativeFilesOf(noteExporter).putAll(nativeFiles);
                // Extracted files that no attachment refers to are removed.
                ArrayList staleFiles = new ArrayList();
                // Files no attachment refers to, such as extracted board JSON entries or unused
                // attachment entries, are removed; the check compares each file against all values
                // of nativeFiles.
                for (int i = 0; i < extractedFiles.size(); i++) {
                    File file = (File) extractedFiles.get(i);
                    if (!nativeFiles.values().contains(file)) {
                        staleFiles.add(file);
                    }
                }
                for (int i = 0; i < staleFiles.size(); i++) {
                    ((File) staleFiles.get(i)).delete();
                }
                tempFile.delete();
                return boards;
            } catch (Throwable failure) {
                // Extracted files are only removed when an exception (not an error) ends the import.
                if (failure instanceof Exception) {
                    for (int i = 0; i < extractedFiles.size(); i++) {
                        ((File) extractedFiles.get(i)).delete();
                    }
                }
                // The temp file is deleted in both cases before the failure is rethrown.
                tempFile.delete();
                throw failure;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged, past the Function2 and
            // run signatures that declare none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object completion) {
        switch (this.caseIndex) {
            case 0:
                ((BackupTransfer) create((CoroutineScope) scope, (Continuation) completion)).run(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((BackupTransfer) create((CoroutineScope) scope, (Continuation) completion)).run(Unit.INSTANCE);
            case 2:
                return ((BackupTransfer) create((CoroutineScope) scope, (Continuation) completion)).run(Unit.INSTANCE);
            default:
                return ((BackupTransfer) create((CoroutineScope) scope, (Continuation) completion)).run(Unit.INSTANCE);
        }
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                Uri uri = this.uri;
                return new BackupTransfer(this.host, uri, continuation, 0);
            case 1:
                Uri uri2 = this.uri;
                return new BackupTransfer(this.host, uri2, continuation, 1);
            case 2:
                Uri uri3 = this.uri;
                return new BackupTransfer(this.host, uri3, continuation, 2);
            default:
                Uri uri4 = this.uri;
                return new BackupTransfer(this.host, uri4, continuation, 3);
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    Activity activity = this.host.activity;
                    // Sends the URI as a stream with the backup MIME type; flag 1 is
                    // FLAG_GRANT_READ_URI_PERMISSION, and the ClipData also carries the URI so the
                    // chosen app receives the read grant.
                    Intent addFlags = new Intent("android.intent.action.SEND").setType("application/vnd.almedor.backup").putExtra("android.intent.extra.STREAM", this.uri).addFlags(1);
                    addFlags.setClipData(ClipData.newRawUri("AlmeDor", this.uri));
                    activity.startActivity(Intent.createChooser(addFlags, "AlmeDor"));
                    return Unit.INSTANCE;
                }
                case 1:
                    return importBackup(result);
                case 2: {
                    ResultKt.throwOnFailure(result);
                    ContentResolver contentResolver = this.host.activity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    // A null stream skips everything below and ends with INVALID_AVATAR.
                    InputStream openInputStream = contentResolver.openInputStream(this.uri);
                    if (openInputStream != null) {
                        byte[] byteArray;
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = openInputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                // The 16 MiB cap is checked before each write, so the buffer never
                                // holds more; at 16777000 bytes stored, a further 8192-byte read
                                // fails.
                                if (byteArrayOutputStream.size() + read > 16777216) {
                                    throw new AppException("INVALID_AVATAR");
                                }
                                byteArrayOutputStream.write(buffer, 0, read);
                            }
                            byteArray = byteArrayOutputStream.toByteArray();
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(openInputStream, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(openInputStream, null);
                        if (byteArray != null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // This first pass reads only the image size; unreadable data leaves
                            // width or height at zero or below and is rejected.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                            if (options.outWidth <= 0 || options.outHeight <= 0) {
                                throw new AppException("INVALID_AVATAR");
                            }
                            options.inJustDecodeBounds = false;
                            // The sample size starts from 1 (the default 0 is raised to 1) and
                            // doubles until the longest side divided by it is at most 1024. For
                            // 4000×3000: 4000, then 2000, then 1000 fits, so the sample size is 4.
                            while (Math.max(options.outWidth, options.outHeight) / Math.max(1, options.inSampleSize) > 1024) {
                                options.inSampleSize = Math.max(1, options.inSampleSize) * 2;
                            }
                            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                            if (decodeByteArray != null) {
                                try {
                                    // Crops the largest centred square: a 1000×750 bitmap keeps
                                    // 750×750 starting at x 125, y 0.
                                    int min = Math.min(decodeByteArray.getWidth(), decodeByteArray.getHeight());
                                    Bitmap createBitmap = Bitmap.createBitmap(decodeByteArray, (decodeByteArray.getWidth() - min) / 2, (decodeByteArray.getHeight() - min) / 2, min, min);
                                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                                    try {
                                        // Builds both sizes from the same square crop, with
                                        // arguments 128 and 25000 for the first and 64 and 8000
                                        // for the second.
                                        return new AccountPhoto(BackupExportKt.compressAvatar(createBitmap, 128, 25000), BackupExportKt.compressAvatar(createBitmap, 64, 8000));
                                    } finally {
                                        // createBitmap can return the source bitmap itself when
                                        // the crop covers it all, so the crop is recycled only
                                        // when it is a separate object; the outer finally always
                                        // recycles the decoded bitmap.
                                        if (createBitmap != decodeByteArray) {
                                            createBitmap.recycle();
                                        }
                                    }
                                } finally {
                                    decodeByteArray.recycle();
                                }
                            }
                            // Reached when the full decode returns null.
                            throw new AppException("INVALID_AVATAR");
                        }
                    }
                    throw new AppException("INVALID_AVATAR");
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    // Reads only the display name column; a null cursor, no rows or a null value
                    // all fall back to the fixed default name.
                    Cursor query = this.host.activity.getContentResolver().query(this.uri, new String[]{"_display_name"}, null, null, null);
                    String str;
                    if (query != null) {
                        try {
                            if (query.moveToFirst()) {
                                str = query.getString(0);
                                if (str == null) {
                                    str = "AlmeDor-attachment";
                                }
                            } else {
                                str = "AlmeDor-attachment";
                            }
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(query, e);
                            throw e;
                        }
                        query.close();
                    } else {
                        str = "AlmeDor-attachment";
                    }
                    // Keeps whole surrogate pairs and replaces characters unsafe in file names.
                    StringBuilder sb = new StringBuilder();
                    int i = 0;
                    // Copies at most 200 chars. A valid surrogate pair is copied whole, or stops
                    // the loop if both halves would not fit. Lone surrogates, characters below a
                    // space, DEL, slash and backslash each become an underscore, so "a/b" followed
                    // by a bell char becomes "a_b_".
                    while (i < str.length() && sb.length() < 200) {
                        int current = i;
                        i++;
                        char charAt = str.charAt(current);
                        if (Character.isHighSurrogate(charAt) && i < str.length() && Character.isLowSurrogate(str.charAt(i))) {
                            if (sb.length() + 2 > 200) {
                                break;
                            }
                            sb.append(charAt);
                            current = i;
                            i++;
                            sb.append(str.charAt(current));
                        } else {
                            if ((('\ud800' <= charAt && charAt < 57344) || charAt < ' ' || charAt == 127 || charAt == '/' || charAt == '\\') ? false : true) {
                                sb.append(charAt);
                            } else {
                                sb.append('_');
                            }
                        }
                    }
                    String sanitized = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(sanitized, "toString(...)");
                    // A blank result or one equal to "." or ".." is replaced by the default name,
                    // so the returned name is never empty or a directory reference.
                    return !StringsKt.isBlank(sanitized) && !sanitized.equals(".") && !sanitized.equals("..") ? sanitized : "AlmeDor-attachment";
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object run(Object result) {
        return invokeSuspend(result);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is; callers
        // write throw sneakyThrow(...) only so the compiler sees the statement end the method.
        throw (T) thrown;
    }
}
