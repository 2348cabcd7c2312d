/*
 * Lists the OCR languages, each carrying a primary code and a shorter code. A static map resolves
 * either code, plus two extra aliases, back to its constant. languageCodes turns a collection of
 * languages into an array of primary codes in iteration order. Lookups are exact, case-sensitive
 * string matches.
 */
package net.syvodor.snap.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public enum Language {
    AFR("afr", "af"),
    ARA("ara", "ar"),
    AZE("aze", "az"),
    BEL("bel", "be"),
    BEN("ben", "bn"),
    BUL("bul", "bg"),
    CAT("cat", "ca"),
    CES("ces", "cs"),
    CHR("chr", "chr"),
    CHS("chi_sim", "zh-Hans"),
    CHT("chi_tra", "zh-Hant"),
    DAF("daf", "daf"),
    DAN("dan", "da"),
    DEF("def", "def"),
    DEU("deu", "de"),
    ELL("ell", "el"),
    ENG("eng", "en"),
    ENM("enm", "enm"),
    EPO("epo", "eo"),
    EQU("equ", "equ"),
    EST("est", "et"),
    EUS("eus", "eu"),
    FIN("fin", "fi"),
    FRA("fra", "fr"),
    FRK("frk", "frk"),
    FRM("frm", "frm"),
    GLG("glg", "gl"),
    GRC("grc", "grc"),
    HEB("heb", "he"),
    HIN("hin", "hi"),
    HRV("hrv", "hr"),
    HUN("hun", "hu"),
    IND("ind", "id"),
    ISL("isl", "is"),
    ITA("ita", "it"),
    JPN("jpn", "ja"),
    KAN("kan", "kn"),
    KOR("kor", "ko"),
    LAV("lav", "lv"),
    LIT("lit", "lt"),
    MAL("mal", "ml"),
    MKD("mkd", "mk"),
    MLT("mlt", "mt"),
    MSA("msa", "ms"),
    NDL("nld", "nl"),
    NOR("nor", "nb"),
    POL("pol", "pl"),
    POR("por", "pt"),
    RON("ron", "ro"),
    RUS("rus", "ru"),
    SLF("slf", "slf"),
    SLK("slk", "sk"),
    SLV("slv", "sl"),
    SPA("spa", "es"),
    SQI("sqi", "sq"),
    SRP("srp", "sr"),
    SWA("swa", "sw"),
    SWE("swe", "sv"),
    TAM("tam", "ta"),
    TEL("tel", "te"),
    TGL("tgl", "tl"),
    THA("tha", "th"),
    TUR("tur", "tr"),
    UKR("ukr", "uk"),
    VIE("vie", "vi");

    /**
     * Holds every primary code, every short code and the aliases added below, all pointing to
     * their constants.
     */
    private static final HashMap<String, Language> isoToLanguage = new HashMap<>();

    static {
        for (Language language : Language.values()) {
            isoToLanguage.put(language.getIsoCode(), language);
            // Where both codes are the same, as in CHR with "chr" and "chr", the same key is
            // simply written twice with the same value.
            isoToLanguage.put(language.getIso1Code(), language);
        }
        // alternative code for Norwegian Bokmal (NOR)
        isoToLanguage.put("nob", NOR);
        // alternative code for Chinese Simplified (CHS)
        isoToLanguage.put("zho", CHS);
    }

    /**
     * Returns null for an unmapped code; for example "eng" and "en" both give ENG, while "ENG"
     * gives null.
     */
    public static Language languageByIso(String iso) {
        return isoToLanguage.get(iso);
    }

    /**
     * The array is sized from size() and filled by the iterator, so [ENG, CHS] becomes ["eng",
     * "chi_sim"]; an empty collection gives an empty array.
     */
    public static String[] languageCodes(Collection<Language> languages) {
        String[] languageCodes = new String[languages.size()];
        Iterator<Language> iterator = languages.iterator();

        for (int i = 0; i < languageCodes.length; i++) {
            languageCodes[i] = iterator.next().getIsoCode();
        }

        return languageCodes;
    }

    private final String iso3Code;
    private final String iso1Code;

    Language(String iso3, String iso1) {
        this.iso3Code = iso3;
        this.iso1Code = iso1;
    }

    /**
     * Returns the language's ISO-639-2/T code.
     */
    public final String getIsoCode() {
        return iso3Code;
    }

    /**
     * Returns the language's ISO-639-1 code.
     */
    public final String getIso1Code() {
        return iso1Code;
    }

}
