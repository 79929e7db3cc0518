package sn.ai.libcoremodel.utils;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * The bundled word books: JSON files in assets, named by WordBook.getWordList() ("toefl.json", ...).
 */
public class WordBookFiles {

    public static String read(String name) {
        return ResourceUtils.readAssets2String(name);
    }
}
