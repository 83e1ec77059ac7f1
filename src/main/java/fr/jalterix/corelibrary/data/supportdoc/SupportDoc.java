package fr.jalterix.corelibrary.data.supportdoc;

import java.io.File;

/*
 * Support Doc POJO
 */
public class SupportDoc {
    /**
     * Every field except type stays null until its setter is called.
     */
    private String fileContent;
    private String fileName;
    private String mimeType;
    private String path;
    private File pathFile;
    private Type type;

    /**
     * A document is always created with a type, though null is accepted and setType can change it
     * later.
     */
    public SupportDoc(Type type) {
        this.type = type;
    }

    /**
     * Returns the content of the support document.
     *
     * @return Content of the support document.
     */
    public String getFileContent() {
        return fileContent;
    }


    /**
     * Returns the name of the document.
     *
     * @return Name of the support document.
     */
    public String getFileName() {
        return fileName;
    }


    /**
     * Returns the mime type of the support document.
     *
     * @return Mime type of the support document.
     */
    public String getMimeType() {
        return mimeType;
    }


    /**
     * Returns the path of the support document.
     *
     * @return Path of the support document.
     */
    public String getPath() {
        return path;
    }

    /**
     * Returns the local file of the support document.
     *
     * @return Local file of the support document.
     */
    public File getPathFile() {
        return pathFile;
    }

    /**
     * Returns the type of the support document.
     *
     * @return Type of the support document.
     */
    public Type getType() {
        return type;
    }

    /**
     * Sets the file content of the document.
     *
     * @param fileContent Contents of the document.
     */
    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    /**
     * Sets the name of the document.
     *
     * @param fileName Name of the support document.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Sets the mime type of the support document.
     *
     * @param mimeType Mime type of the support document.
     */
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Sets the path of the support document.
     *
     * @param path Path of the support document.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Sets the local file of the support document.
     *
     * @param pathFile Local file of the document.
     */
    public void setPathFile(File pathFile) {
        this.pathFile = pathFile;
    }


    /**
     * Sets the type of the support document.
     *
     * @param type Type of the document.
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Each constant has a fixed key string. Its title is mutable state on the enum constant
     * itself, so it is shared by every document of that type.
     */
    public enum Type {
        IDENTITY_CERT("identity-proof-certificate"),
        TRANSPORT_CERT("free-transport-certificate"),
        SCHOLARSHIP_CERT("scholarship-student-certificate"),
        YOUNG_PROJECT_ENROLLEMENT_CERT("young-project-enrollment-certificate"),
        PARENTAL_AUTHORIZATION("parental-authorization-certificate");

        /**
         * Package-private, so other classes in this package can read or change key and title
         * directly.
         */
        String key;
        /**
         * Null until setTitle is called, because the constructor sets only the key.
         */
        String title;

        Type(String key) {
            this.key = key;
        }

        /**
         * Return the type key.
         *
         * @return Type key
         */
        public String getKey() {
            return key;
        }


        /**
         * Return the type title.
         *
         * @return Type title
         */
        public String getTitle() {
            return title;
        }

        /**
         * Set the support document type title.
         *
         * @param title Support document type title
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
