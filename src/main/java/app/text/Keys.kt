/* Keys made of several names. */
package app.text

/** The key of a pair of names, for example joinKey("abc", "work") is "abc:work". */
fun joinKey(first: String, second: String): String = "$first:$second"
