// Stand-in for PRDownloader (shipped inside the ticket SDK as fr.torrolix.ticket.downloader), which
// no registry serves: why a download failed: no connection, or the server's answer.
package fr.torrolix.ticket.downloader;

public class Error {
    private final boolean connectionError;
    private final Exception connectionException;
    private final String serverErrorMessage;

    Error(Exception connectionException) {
        this.connectionError = true;
        this.connectionException = connectionException;
        this.serverErrorMessage = null;
    }

    Error(String serverErrorMessage) {
        this.connectionError = false;
        this.connectionException = null;
        this.serverErrorMessage = serverErrorMessage;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public Exception getConnectionException() {
        return connectionException;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    @Override
    public String toString() {
        return connectionError ? "Connection error: " + connectionException : "Server error: " + serverErrorMessage;
    }
}
