/*
 * Describes a word book with an int cover value, a word list string, a name and a description, and
 * makes it Parcelable in that field order. Equality and hashing depend on the name alone. Two
 * books with the same name therefore count as one in sets and as map keys, whatever their other
 * fields hold.
 */
package sn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class WordBook implements Parcelable {

    /**
     * An int, so it is written with writeInt and must be read back first with readInt.
     */
    private int bookCover;
    private String wordList;
    private String bookName;
    private String desc;

    public WordBook() {
    }

    /**
     * Reads the four fields in the same order writeToParcel writes them.
     */
    public WordBook(Parcel in) {
        bookCover = in.readInt();
        wordList = in.readString();
        bookName = in.readString();
        desc = in.readString();
    }

    public static final Creator<WordBook> CREATOR = new Creator<WordBook>() {
        @Override
        public WordBook createFromParcel(Parcel in) {
            return new WordBook(in);
        }

        @Override
        public WordBook[] newArray(int size) {
            return new WordBook[size];
        }
    };

    public void setWordList(String wordList) {
        this.wordList = wordList;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookCover(int bookCover) {
        this.bookCover = bookCover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getBookCover() {
        return bookCover;
    }

    public String getBookName() {
        return bookName;
    }

    public String getDesc() {
        return desc;
    }

    public String getWordList() {
        return wordList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flag) {
        out.writeInt(bookCover);
        out.writeString(wordList);
        out.writeString(bookName);
        out.writeString(desc);
    }

    /**
     * Compares only bookName, so books with equal names but different word lists or covers are
     * equal; two books with null names are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WordBook)) {
            return false;
        } else {
            WordBook wordBook = (WordBook) o;
            return Objects.equals(bookName, wordBook.bookName);
        }
    }

    /**
     * Hashes bookName alone, matching equals; a null name hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(bookName);
    }
}
