// Stand-in for PRDownloader (shipped inside the ticket SDK as fr.torrolix.ticket.downloader), which
// no registry serves: told on the main thread how a download ended.
package fr.torrolix.ticket.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
