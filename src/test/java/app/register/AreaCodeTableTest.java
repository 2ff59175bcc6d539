package app.register;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;

import org.junit.Test;

/**
 * The country table the phone sign-in rests on: the area-code picker builds its 193 rows by index
 * from three columns, and each row's flag is made from its ISO code.
 */
public class AreaCodeTableTest {

    @Test
    public void thePickersColumnsLineUp() {
        AreaCodeTable t = AreaCodeTable.INSTANCE;
        assertEquals(193, t.idnNames.size());
        assertEquals(193, t.countryNames.size());
        assertEquals(193, t.codes.size());
        assertEquals(193, new HashSet<>(t.idnNames).size());
    }

    @Test
    public void theFlagIsTheIsoCodesRegionalIndicators() {
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", AreaCodeTable.flagOf("us"));
    }
}
