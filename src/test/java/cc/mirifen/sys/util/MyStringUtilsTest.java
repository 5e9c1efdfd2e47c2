/*
 * Checks that replace turns each of & < > \ / ' = into a space, keeps a lone space as it is, and
 * gives null for null.
 */
package cc.mirifen.sys.util;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class MyStringUtilsTest {

    @Test
    void replaceTurnsMarkupCharactersIntoSpaces() {
        assertEquals("a b c d e f g h", MyStringUtils.replace("a&b<c>d\\e/f'g=h"));
        assertEquals(" ", MyStringUtils.replace(" "));
        assertNull(MyStringUtils.replace(null));
    }
}
