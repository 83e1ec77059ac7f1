/*
 * Mutable Gson payload that describes one file to upload: its category, content, name, MIME type
 * and origin, all held as strings. Callers fill it through the setters, and Gson serializes the
 * @Expose fields. The getters only return what was set, so any field left unset stays null.
 */
package fr.jalterix.wslibrary.core.data.supportdoc;

import com.google.gson.annotations.Expose;

public class UploadFile {

    @Expose
    private String fileCategory;
    /**
     * The content is held as text, so any binary data has to be encoded into a string before it is
     * passed to setFileContent.
     */
    @Expose
    private String fileContent;
    @Expose
    private String fileName;
    @Expose
    private String mimeType;
    @Expose
    private String origin;


    public void setFileCategory(String fileCategory)
    {
        this.fileCategory = fileCategory;
    }

    public void setFileContent(String fileContent)
    {
        this.fileContent = fileContent;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public void setMimeType(String mimeType)
    {
        this.mimeType = mimeType;
    }

    public void setOrigin(String origin)
    {
        this.origin = origin;
    }

    public String getFileCategory()
    {
        return fileCategory;
    }

    public String getFileContent()
    {
        return fileContent;
    }

    public String getFileName()
    {
        return fileName;
    }

    public String getMimeType()
    {
        return mimeType;
    }

    public String getOrigin()
    {
        return origin;
    }

}
