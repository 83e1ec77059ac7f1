/*
 * Holder for one image to upload: its file name, its content as a String, its MIME type and an
 * origin string, each set and read through its own accessor with no checks.
 */
package fr.jalterix.corelibrary.data.crc;

public class UploadImage {

	private String fileName;
	private String fileContent;
	private String mimeType;
	private String origin;

	public String getFileContent() {
		return fileContent;
	}

	public String getFileName() {
		return fileName;
	}

	public String getMimeType() {
		return mimeType;
	}

	public String getOrigin() {
		return origin;
	}

	public void setFileContent(String fileContent) {
		this.fileContent = fileContent;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

}
