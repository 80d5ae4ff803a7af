package unnamed;

public enum DownloadState {
    Download_Start, Download_Progress, Download_Success, Download_Failed
}
