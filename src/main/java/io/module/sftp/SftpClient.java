package io.module.sftp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.List;

/**
 * SFTP client
 *
 */
public interface SftpClient {

    /**
     * Copies the data from a remote file into a local file,
     * @param remotePath remotePath path to remote file
     * @return a <code>File</code> with the content of the remote file
     */
    File read(String remotePath);

    /**
     * Lists files in a directory
     * 
     * @param remoteDirPath remoteDirPath path to remote folder
     * @return a list of <code>File</code>s in the specified directory.
     */
    List<File> listFiles(String remoteDirPath);

    /**
     * Uploads the file to the remote path specified
     * 
     * @param remotePath remotePath path to remote file
     * @param file file to upload
     */
    boolean upload(String remotePath, File file);

    /**
     * Uploads the file to remotePath specified
     * @param remotePath remotePath path to remote file
     * @param inputStream input stream
     */
    public boolean upload(String remotePath, InputStream inputStream) throws IOException;

    /**
     * Removes a given file in remote location
     * 
     * @param remotePath remotePath path to file.
     */
    boolean remove(String remotePath);

    /**
     * Copies the data from a remote file into a local file,
     * 
     * @param remotePath remotePath path to remote file
     * @param localFilePath local path to copy remote file to
     */
    boolean download(String remotePath, Path localFilePath);
}
