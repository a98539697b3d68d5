package rop.request;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for the rop client library, which no registry serves: a file sent as a multipart
 * file part.
 */
public class UploadFile {
    private final String fileName;
    private final byte[] content;

    public UploadFile(File file) {
        try {
            this.content = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        this.fileName = file.getName();
    }

    public UploadFile(String fileName, byte[] content) {
        this.fileName = fileName;
        this.content = content;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getContent() {
        return content;
    }
}
