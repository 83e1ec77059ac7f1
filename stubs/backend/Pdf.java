/*
 * Part of the backend stand-in (see BackendServer): writes the small one-page PDF that stands in
 * for the service's invoice documents (getPaymentDoc).
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Pdf {
    private Pdf() {
    }

    static byte[] invoice(Store.Account a, Store.Invoice i) {
        List<String> lines = List.of(
                "Invoice " + i.reference,
                "Customer: " + Http.str(a.user, "customerDetails.name.firstName") + " "
                        + Http.str(a.user, "customerDetails.name.lastName") + " (" + a.code + ")",
                "Date: " + i.date,
                "Order: " + (i.orderNumber == null ? "-" : i.orderNumber),
                String.format(Locale.ROOT, "Amount: %.2f EUR", i.amount),
                "Status: " + (i.paid ? "paid" : "unpaid"));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 56 780 Td 16 TL\n");
        for (String line : lines) text.append('(').append(escape(line)).append(") Tj T*\n");
        text.append("ET\n");
        return document(text.toString());
    }

    private static String escape(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') out.append('\\');
            out.append(c < 128 ? c : '?');
        }
        return out.toString();
    }

    private static byte[] document(String content) {
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int n = 0; n < objects.length; n++) {
            offsets.add(out.size());
            write(out, (n + 1) + " 0 obj\n" + objects[n] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }
}
