package app.ui.stub

/**
 * State of the chat screen's tease panel (ChatPresenter.teaseData, made once per presenter by
 * ChatPresenterTeaseDataClosure2); no caller reads a member of it yet.
 */
class TeaseData
