/*
 * Turns every sheet of a POI workbook into an HTML table and joins them, in sheet index order,
 * into one page styled with single-line borders. Jsoup then parses the page and prints it again.
 */
package ua.lanredor.utils

import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook
import org.jsoup.Jsoup
import org.jsoup.nodes.Entities

class ExcelToHtmlConverter(private val workbook: Workbook) {
    private fun renderSheet(sheet: Sheet): String {
        var rows = sheet.rowIterator()
        val htmlBuilder = StringBuilder()
        htmlBuilder.append("<table>")
        while (rows.hasNext()) {
            val row = rows.next()
            var cells = row.cellIterator()
            // Each cell writes the previous closer before its own "<td>", so cells a and b give
            // "<tr><td>a</td><td>b</td></tr>". A row with no cells gives "<tr></tr>".
            var tag = "<tr>"
            while (cells.hasNext()) {
                val cell = cells.next()
                // The cell text is escaped, so characters such as < show as text instead of being
                // read as markup.
                htmlBuilder.append(tag).append("<td>").append(Entities.escape(cell.toString()))
                tag = "</td>"
            }
            htmlBuilder.append(tag)
            htmlBuilder.append("</tr>")
        }
        htmlBuilder.append("</table>")
        return htmlBuilder.toString()
    }

    fun render(): String {
        val sheetCount = workbook.numberOfSheets
        val sheets = (0 until sheetCount).map {
            val sheet = workbook.getSheetAt(it)
            renderSheet(sheet)
        }
        return Jsoup.parse(
            "<html><head><style type='text/css'>" +
                    "table, th, td " +
                    "{ border: 1px solid black; border-collapse: collapse; }" +
                    "</style></head><body>" +
                    sheets.joinToString(separator = "") +
                    "</body></html>").html()
    }
}
