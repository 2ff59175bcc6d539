package app.upload.callback

/**
 * 上传分类
 */
interface UploadCategory
