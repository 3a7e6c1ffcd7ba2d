// Stand-in for the Luban image compressor (not served by the registry): only the members this app calls.
package top.zibin.luban;

/** Decides whether the file at a path is compressed; a rejected file is handed back unchanged. */
public interface CompressionPredicate {
    boolean apply(String path);
}
