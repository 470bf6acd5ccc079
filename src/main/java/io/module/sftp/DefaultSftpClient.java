package io.module.sftp;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SFTP client on Apache MINA SSHD, one session per call; uri is sftp://user:password@host:port
 *
 */
public class DefaultSftpClient implements SftpClient {

    private final URI uri;

    public DefaultSftpClient(URI uri) {
        this.uri = uri;
    }

    @Override
    public File read(String remotePath) {
        try {
            File file = File.createTempFile("sftp", null);
            return download(remotePath, file.toPath()) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public List<File> listFiles(String remoteDirPath) {
        List<File> files = new ArrayList<>();
        run(remoteDirPath, path -> Files.list(path).forEach(entry -> files.add(new File(entry.toString()))));
        return files;
    }

    @Override
    public boolean upload(String remotePath, File file) {
        return run(remotePath, path -> Files.copy(file.toPath(), path, REPLACE_EXISTING));
    }

    @Override
    public boolean upload(String remotePath, InputStream inputStream) {
        return run(remotePath, path -> Files.copy(inputStream, path, REPLACE_EXISTING));
    }

    @Override
    public boolean remove(String remotePath) {
        return run(remotePath, Files::delete);
    }

    @Override
    public boolean download(String remotePath, Path localFilePath) {
        return run(remotePath, path -> Files.copy(path, localFilePath, REPLACE_EXISTING));
    }

    private boolean run(String remotePath, Work work) {
        try (FileSystem remote = FileSystems.newFileSystem(uri, Map.of())) {
            work.on(remote.getPath(remotePath));
            return true;
        } catch (IOException | UncheckedIOException e) {
            return false;
        }
    }

    private interface Work {
        void on(Path path) throws IOException;
    }
}
