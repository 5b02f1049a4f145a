/*
 * Converts the workbook read from the stream into HTML once, when the first view attaches, and
 * pushes the title, the progress state and the HTML to the view state. Later share clicks only
 * forward the stored file path.
 */
package ua.lanredor.ui.main.detailed.report

import java.io.InputStream
import moxy.InjectViewState
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.utils.ExcelToHtmlConverter

@InjectViewState
class ReportPreviewPresenter(
    private val eventTitle: String,
    private val filePath: String,
    private val fileInputStream: InputStream
) : BaseMvpPresenter<ReportPreviewView>() {

    private fun convertExcelToHtml(excelFileInputStream: InputStream) {
        viewState.showProgress()
        val workbook = XSSFWorkbook(excelFileInputStream)
        val excelToHtmlConverter = ExcelToHtmlConverter(workbook)
        val output = excelToHtmlConverter.render()
        viewState.setRegistrationFormResultPreview(output)
        // Closing the constructor's stream here means the conversion cannot run a second time.
        fileInputStream.close()
        viewState.hideProgress()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showEventTitle(eventTitle)
        convertExcelToHtml(fileInputStream)
    }

    fun shareBtnClicked() {
        viewState.shareRegistrationFormResultFile(filePath)
    }
}
