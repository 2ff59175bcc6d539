package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * The country table the phone sign-in rests on: the cellphone page finds the dial code and flag of
 * the device's country by ISO code, the code page finds the flag by dial code, and the area-code
 * picker lists 193 rows from the three columns.
 */
public class AreaCodeTableTest {

    @Test
    public void columnsLineUpForThePickersRows() {
        AreaCodeTable t = AreaCodeTable.INSTANCE;
        assertEquals(193, t.idnNames.size());
        assertEquals(193, t.countryNames.size());
        assertEquals(193, t.codes.size());
        assertEquals(193, new HashSet<>(t.idnNames).size());
        for (String iso : t.idnNames) {
            assertTrue(iso, iso.matches("[A-Z]{2}"));
        }
    }

    @Test
    public void cellphonePageFindsDialCodeAndFlagByCountry() {
        List<String> iso = AreaCodeTable.isoCodes;
        int us = iso.indexOf("US");
        assertEquals(1, (int) AreaCodeTable.dialCodes.get(us));
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", AreaCodeTable.flags.get(us));
        int gb = iso.indexOf("GB");
        assertEquals(44, (int) AreaCodeTable.dialCodes.get(gb));
        assertEquals("United Kingdom", AreaCodeTable.countryNames.get(gb));
        // A country not in the table gives -1: the page falls back to US+1 (its catch branch).
        assertEquals(-1, iso.indexOf("XX"));
    }

    @Test
    public void codePageFindsTheFlagByDialCode() {
        int i = AreaCodeTable.dialCodes.indexOf(86);
        assertEquals("CN", AreaCodeTable.idnNames.get(i));
        assertEquals(AreaCodeTable.flagOf("CN"), AreaCodeTable.flags.get(i));
    }
}
