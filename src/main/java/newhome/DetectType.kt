package newhome

import cn.evterel.app.feature.edit.ui.view.EditCloudFileType

/** The composer's file kind of [fileName], by its extension (case ignored); unknown ones are Other. */
fun detectType(fileName: String): EditCloudFileType {
    val ext = fileName.substringAfterLast('.', "").lowercase()
    return when (ext) {
        "ai" -> EditCloudFileType.Ai
        "dwg", "dxf" -> EditCloudFileType.Cad
        "css", "less", "scss" -> EditCloudFileType.Css
        "dmg", "apk", "ipa" -> EditCloudFileType.Dmg
        "exe", "msi" -> EditCloudFileType.Exe
        "doc", "docx", "pages" -> EditCloudFileType.Doc
        "xls", "xlsx", "csv", "numbers" -> EditCloudFileType.Excel
        "ppt", "pptx" -> EditCloudFileType.Ppt
        "ttf", "otf", "woff", "woff2" -> EditCloudFileType.Font
        "fla", "swf" -> EditCloudFileType.Flash
        "key" -> EditCloudFileType.Key
        "pdf" -> EditCloudFileType.Pdf
        "js", "ts", "kt", "java", "py", "c", "cpp", "h", "go", "rs", "json", "xml", "html", "htm", "sh" -> EditCloudFileType.Code
        "svg", "svgz" -> EditCloudFileType.Svg
        "png", "jpg", "jpeg", "gif", "bmp", "webp", "heic", "heif", "tif", "tiff", "ico" -> EditCloudFileType.Image
        "mp3", "wav", "aac", "flac", "m4a", "ogg", "amr" -> EditCloudFileType.Audio
        "mp4", "mov", "avi", "mkv", "flv", "wmv", "3gp", "m4v", "webm" -> EditCloudFileType.Video
        "zip", "rar", "7z", "tar", "gz", "bz2" -> EditCloudFileType.Archive
        "txt", "md", "log" -> EditCloudFileType.Text
        "psd" -> EditCloudFileType.Psd
        "xmind" -> EditCloudFileType.Xmind
        "vsd", "vsdx" -> EditCloudFileType.Vsd
        "fcb" -> EditCloudFileType.Fcb
        else -> EditCloudFileType.Other
    }
}
