package com.caldalia.school.caldalia.noticeboard;

/**
 * One document file found on the device for the certificate upload list: name, path and modified
 * date.
 */
public class PdfFiles {
    private String Filepath;
    private String Filename;
    private String Datemodified;

    public String getFilepath() {
        return Filepath;
    }

    public void setFilepath(String filepath) {
        Filepath = filepath;
    }

    public String getFilename() {
        return Filename;
    }

    public void setFilename(String filename) {
        Filename = filename;
    }

    public void setDatemodified(String datemodified) {
        Datemodified = datemodified;
    }
}
