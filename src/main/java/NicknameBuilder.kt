/*
 * Holds a table that maps lowercase Cyrillic letters to Latin spellings, and a compiled pattern
 * for runs of combining diacritical marks, both built once when the object is first loaded.
 */
import java.util.regex.Pattern

object NicknameBuilder {

    /**
     * Keys are lowercase only; 'ъ' and 'ь' map to empty strings, and several letters become more
     * than one Latin character, such as 'щ' to "shch".
     */
    @JvmField
    val translitTable = mapOf(
        'а' to "a",
        'б' to "b",
        'в' to "v",
        'г' to "g",
        'д' to "d",
        'е' to "e",
        'ё' to "yo",
        'ж' to "zh",
        'з' to "z",
        'и' to "i",
        'й' to "y",
        'к' to "k",
        'л' to "l",
        'м' to "m",
        'н' to "n",
        'о' to "o",
        'п' to "p",
        'р' to "r",
        'с' to "s",
        'т' to "t",
        'у' to "u",
        'ф' to "f",
        'х' to "kh",
        'ц' to "ts",
        'ч' to "ch",
        'ш' to "sh",
        'щ' to "shch",
        'ъ' to "",
        'ы' to "y",
        'ь' to "",
        'э' to "e",
        'ю' to "yu",
        'я' to "ya"
    )

    /**
     * Matches one or more consecutive characters from the Unicode Combining Diacritical Marks
     * block.
     */
    private val combiningDiacriticalMarks = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")

}
