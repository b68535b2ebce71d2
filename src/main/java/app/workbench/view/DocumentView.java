/*
 * Extends LoadingView for document upload. The implementer supplies file name, document type,
 * number and URL strings, and toggles a picker. It receives an upload response and success or
 * error signals.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseResponse;

/**
 * 资料视图
 */
public interface DocumentView extends LoadingView {
    void showDocumentPicker();//显示资料上传选择框

    void hideDocumentPicker();//隐藏资料上传选择框

    void showDocumentLoading();//显示资料上传加载中

    String getFileName();//获取文件

    String getDocumentType();//获取资料类型

    String getDocumentNo();//获取资料编号

    String getUrl();//获取url

    void showDocumentUploaded();//显示客户上传成功

    void showDocumentError();

    void showUploadResult(BaseResponse<String> result);

}
