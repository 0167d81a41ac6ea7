/*
 * The information pages (help, privacy, terms, legal notice, cookies, about) that the native menu
 * and LocalizedStrings2.SettingsScreen open, by language and page id: a NativeInformation (the
 * page's title and its paragraphs) read from the data file information_pages.json beside this
 * class. A language the file has no pages for takes the Spanish ones, as LocalizedStrings2's labels do.
 */
package app.board

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object NativeInformationLoader {
    private val pages: JsonObject by lazy {
        val text = NativeInformationLoader::class.java.getResourceAsStream("information_pages.json")!!.use { it.reader().readText() }
        Json.parseToJsonElement(text).jsonObject
    }

    @JvmStatic
    fun load(language: String, id: String): NativeInformation {
        val page = (pages[language] ?: pages.getValue("es")).jsonObject.getValue(id).jsonObject
        val blocks = page.getValue("blocks").jsonArray.mapTo(ArrayList<Any?>()) { it.jsonPrimitive.content }
        return NativeInformation(page.getValue("title").jsonPrimitive.content, blocks)
    }
}
