/*
 * The texts AttachmentExporter's textRequest asks for: a text by its key in one of the app's
 * languages (app.board.Choices), as LocalizedStrings holds them.
 */
package app.service

import app.board.LocalizedStrings

class TextService {
    /** The text keyed text in language. */
    suspend fun request(text: String, language: String): String = LocalizedStrings.localize(language, text)
}
