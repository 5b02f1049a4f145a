/*
 * Recognises phone numbers for seventeen countries by regex and rewrites them into an
 * international form that starts with '+'. Each constant pairs a pattern that must match the whole
 * string with the country-code digits used as its prefix. validateNumber runs the companion
 * helpers in a fixed order: it removes spaces, removes the plus, prepends the country code when a
 * pattern matches, and then puts the plus back. Lookups walk values() in declaration order, so
 * when two patterns match, the earlier constant wins, as with USA before CANADA, which both use
 * "1".
 */
package ua.lanredor.shared.data.utils.enums

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.removeSpacesAndCasing

/**
 * Patterns are applied with Regex.matches, so the whole string must fit. In every pattern except
 * GERMANY's, the leading plus-and-code group is optional. startCharacters is compared against the
 * start of a matched number and is prepended when that start differs.
 */
enum class CountryNumber(val pattern: Regex, val startCharacters: String) {

    USA(
        pattern = Regex("(^\\+1)?(205|251|256|334|938|907|480|520|602|623|928|479|501|870|209|213|279|310|323|408|415|424|442|510|530|559|562|619|626|628|650|657|661|669|707|714|747|760|805|818|820|831|858|909|916|925|949|951|303|719|720|970|203|475|860|959|302|239|305|321|352|386|407|561|727|754|772|786|813|850|863|904|941|954|229|404|470|478|678|706|762|770|912|808|208|986|217|224|309|312|331|618|630|708|773|779|815|847|872|219|260|317|463|574|765|812|930|319|515|563|641|712|316|620|785|913|270|364|502|606|859|225|318|337|504|985|207|240|301|410|443|667|339|351|413|508|617|774|781|857|978|231|248|269|313|517|586|616|734|810|906|947|989|218|320|507|612|651|763|952|228|601|662|769|314|417|573|636|660|816|406|308|402|531|702|725|775|603|201|551|609|640|732|848|856|862|908|973|505|575|212|315|332|347|516|518|585|607|631|646|680|716|718|838|845|914|917|929|934|252|336|704|743|828|910|919|980|984|701|216|220|234|330|380|419|440|513|567|614|740|937|405|539|580|918|458|503|541|971|215|223|267|272|412|445|484|570|610|717|724|814|878|401|803|843|854|864|605|423|615|629|731|865|901|931|210|214|254|281|325|346|361|409|430|432|469|512|682|713|726|737|806|817|830|832|903|915|936|940|956|972|979|385|435|801|802|276|434|540|571|703|757|804|206|253|360|425|509|564|202|304|681|262|414|534|608|715|920|307)\\d{5,8}$"),
        startCharacters = "1"
    ),
    CANADA(
        pattern = Regex("(^\\+1)?(403|587|780|825|236|778|250|604|431|204|506|709|226|289|613|807|437|249|343|416|519|647|905|365|548|705|782|902|367|579|873|514|581|819|438|418|450|306|639|867)\\d{5,8}\$"),
        startCharacters = "1"
    ),
    /**
     * The local part keeps its leading 0, so "0671234567" matches here and becomes "380671234567"
     * after the prefix step.
     */
    UKRAINE(
        pattern = Regex("(^\\+38)?(0(67|68|96|97|98|50|44|45|48|32|66|95|99|63|73|93|91|92|94)\\d{5,8})\$"),
        startCharacters = "38"
    ),
    POLAND(
        pattern = Regex("(^\\+48)?(45|50|51|53|57|60|66|69|72|73|78|79|88|62|30|34|55|67|68)\\d{5,8}\$"),
        startCharacters = "48"
    ),
    SLOVAKIA(
        pattern = Regex("(^\\+42)?(1(949|940|944|948|905|906|907|908|915|916|917|918|919|951|959|901|902|903|904|910|911|912|914|9091|9092|9093|9094|9095|9096|9097|9098|9099|913)\\d{4,8})\$"),
        startCharacters = "42"
    ),
    ROMANIA(
        pattern = Regex("(^\\+40)?(76|77|7000|74|75|711|72|73|78|90|740|91|721|92|93|723|94|744|95|745|96|766|98|788)\\d{4,8}\$"),
        startCharacters = "40"
    ),
    HUNGARY(
        pattern = Regex("(^\\+36)?(20|30|31|50|70|41|81|91|21)\\d{5,8}\$"),
        startCharacters = "36"
    ),
    MOLDOVA(
        pattern = Regex("(^\\+37)?(3(630|631|767|78|79|60|68|69|52|671|672|673|674|675|676|90|690|91|691|92|692|93|693|94|794|95|795|96|796)\\d{5,8})\$"),
        startCharacters = "37"
    ),
    ITALY(
        pattern = Regex("(^\\+39)?(330|333|334|335|336|337|338|339|360|363|368|340|342|345|346|347|348|349|320|323|327|328|329|380|383|388|390|391|392|393|389|377|373|366|331|370|32|38)\\d{5,8}$"),
        startCharacters = "39"
    ),
    GERMANY(
        pattern = Regex("(^\\+49)(151|177|163|171|1672|157|178|176|1505|1521|156|159|179|165|1575|1511|1512|1514|1515|160|1609|161|170|175|185|166|167|1570|1520|1522|1525|162|172|173|174)\\d{4,9}$"),
        startCharacters = "49"
    ),
    SPAIN(
        pattern = Regex("(^\\+34)?(828|922|928|6|606|608|609|616|618|619|620|626|628|629|630|636|638|639|646|648|649|650|659|660|669|676|679|680|686|689|690|696|699|605|615|625|635|645|651|652|653|654|655|656|58|665|675|685|691|692|693|695|600|607|610|617|627|634|637|647|661|662|663|664|666|667|670|671|677|678|687|697)\\d{5,8}\$"),
        startCharacters = "34"
    ),
    PORTUGAL(
        pattern = Regex("(^\\+35)?(1(295|296|21|169|189|6|90|92|94|95|97|98|99|93|707|9220|9221|926|96|91|808|800|646|2)\\d{4,8})\$"),
        startCharacters = "35"
    ),
    ISRAEL(
        pattern = Regex("(^\\+97)?(2(50|51|52|53|54|55|56|58|59|64|65|66|67|68)\\d{5,8})\$"),
        startCharacters = "97"
    ),
    TURKEY(
        pattern = Regex("(^\\+90)?(500|501|502|503|504|505|506|507|508|509|550|551|552|553|554|555|556|557|558|559|530|531|532|533|534|535|536|537|538|539|561|540|541|542|543|544|545|546|547|548|549)\\d{4,8}\$"),
        startCharacters = "90"
    ),
    /**
     * Unlike the other patterns, the local part here is a fixed shape: a two-digit area code, an
     * optional 9, then exactly eight digits.
     */
    BRAZIL(
        pattern = Regex("(^\\+55)?((1[1-9]|2[1-4]|2[7-9]|3[1-5]|3[7-9]|4[1-9]|5[1-5]|6[1-9]|7[1-3]|7[5-9]|8[1-9]|9[1-9])9?\\d{8})\$"),
        startCharacters = "55"
    ),
    UK(
        pattern = Regex("(^\\+44)?(75|74|77|71|73|76|78|79)\\d{5,8}\$"),
        startCharacters = "44"
    ),
    NETHERLANDS(
        pattern = Regex("(^\\+31)?(0(61|62|63|64|65|66|67|68|69)\\d{5,8})\$"),
        startCharacters = "31"
    );

    companion object {
        private const val PHONE_NUMBER_PLUS_CHARACTER = '+'

        /**
         * The plus is removed before matching so the prefix check compares digits only, and it is
         * added back last. For example, "0671234567" matches UKRAINE, gains "38", and comes back
         * as "+380671234567". When no pattern matches, the result is the cleaned string with '+'
         * in front.
         */
        fun String.validateNumber(): String {
            return removeSpacesAndCasing()
                .removePhoneNumberPlusSymbol()
                .addPhoneNumberStartSymbolsIfNeeded()
                .addPhoneNumberPlusSymbol()
        }

        /**
         * Tests the string exactly as given, with no cleanup. It returns true only if some
         * constant's pattern matches the entire string; for example, "+380671234567" passes
         * through UKRAINE.
         */
        fun String.isValidNumber(): Boolean {
            return values().any {
                it.pattern.matches(this)
            }
        }

        /**
         * Uses only the first constant in declaration order whose pattern matches. take() returns
         * the whole string when it is shorter than startCharacters, so a short input compares
         * unequal instead of throwing. With no match, the string is returned unchanged.
         */
        fun String.addPhoneNumberStartSymbolsIfNeeded(): String {
            var handledPhoneNumber = this

            CountryNumber.values().find {
                it.pattern.matches(this)
            }?.let { country ->
                if (take(country.startCharacters.length) != country.startCharacters) {
                    handledPhoneNumber = "${country.startCharacters}$this"
                }
            }

            return handledPhoneNumber
        }

        fun String.removePhoneNumberPlusSymbol(): String {
            // getOrNull lets an empty string pass through untouched. When the first character is
            // '+', replace removes every '+' in the string, not just the leading one.
            return if (getOrNull(0) == PHONE_NUMBER_PLUS_CHARACTER) {
                replace("$PHONE_NUMBER_PLUS_CHARACTER", String.EMPTY)
            } else {
                this
            }
        }

        fun String.addPhoneNumberPlusSymbol(): String {
            // Adds '+' only when it is missing, so repeated calls still leave a single leading
            // plus; an empty string becomes "+".
            return if (getOrNull(0) != PHONE_NUMBER_PLUS_CHARACTER) {
                "$PHONE_NUMBER_PLUS_CHARACTER$this"
            } else {
                this
            }
        }
    }
}
