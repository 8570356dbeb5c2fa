package printing;

import com.obvivia.asn1printer.DataPrinter;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Closes the block that a generated printValue opened with its brace and printer.indent().
 */
public final class PrintHelper {

    private PrintHelper() {
    }

    /**
     * Undents, starts a new line at the outer level and writes the closing character.
     */
    public static void closeBlock(DataPrinter printer, PrintWriter writer, char closing) throws IOException {
        printer.undent();
        printer.newLine(writer);
        writer.print(closing);
    }
}
