package text

/**
 * Joins the non-blank parts with the separator: ("CODE", " – ", "10 %") gives "CODE – 10 %",
 * ("CODE", " – ", null) gives "CODE".
 */
fun joinWithSeparator(first: String?, separator: String, second: String?): String =
    listOfNotNull(first, second).filter { it.isNotBlank() }.joinToString(separator)
