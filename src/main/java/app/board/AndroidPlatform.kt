package app.board

/** The Android side CopyHtmlToClipboard reaches the context through: the app's NoteExporter. */
typealias AndroidPlatform = NoteExporter
