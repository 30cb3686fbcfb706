/*
 * Runs the example with System.out redirected to a buffer and compares the whole printout, both
 * messages and the saved row, with the expected text.
 */
package kd.wtc.wtp.example;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import kd.bos.orm.DataStore;

public class SuppleTimeLimitExampleTest {

    @Test
    public void startSavesTheRuleThatPasses() throws Exception {
        // The store is cleared first so that the load in main lists only this run's rows.
        DataStore.clear();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // UTF-8 on both sides keeps the Chinese messages intact, and the finally block restores
        // System.out even if main throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            SuppleTimeLimitExample.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Platform line separators become "\n", so the comparison holds on any operating system.
        assertEquals("error: 请按要求填写“advdaysco”。\nerror: 请按要求填写“daytype”。\n"
            + "saved rule B: timescope=B advdaysco=0 daytype=A\n",
            new String(printed.toByteArray(), StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n"));
    }
}
