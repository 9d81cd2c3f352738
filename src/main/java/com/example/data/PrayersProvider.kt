/*
 * Keeps a fixed in-memory set of Arabic supplication texts, each tagged with one of two category
 * labels, and answers two kinds of lookup over it. The category names exist twice: as literals
 * inside every entry and again in the categories getter, and getPrayersByCategory links them only
 * by exact string equality. The list is built once, when the object is first used, and no method
 * here changes it. Callers can list the categories, fetch all entries for one of them, or pick a
 * single random entry.
 */
package com.example.data

object PrayersProvider {

    /**
     * One supplication entry. Being a data class, two entries with the same text, category and
     * source compare equal. No entry in the list passes source, so every entry takes the default.
     */
    data class Prayer(
        val text: String,
        val category: String, // "أدعية قصيرة" أو "أدعية طويلة"
        val source: String = ""
    )

    /**
     * This is a getter rather than a stored value, so each read builds a new list with the same
     * two labels in the same order. These labels must match the category literals in prayersList
     * character for character, including diacritics, or filtering by them finds nothing.
     */
    val categories: List<String>
        get() = listOf("أدعية قصيرة", "أدعية طويلة")

    /**
     * The list holds 40 entries: 20 under the first label, then 20 under the second, in that
     * order. Lookups rely only on the category field, not on where an entry sits in the list.
     */
    val prayersList = listOf(
        // --- أدعية قصيرة (20 دعاء) ---
        Prayer(
            text = "اللهم ارحم الشهيد يوسف النجار واغفر له واجعل الفردوس الأعلى داره.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم اجعل قبره نورًا وراحةً وسكينة.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم اغفر له ذنوبه، وارفع درجته بين الشهداء والصالحين.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم اجعل روحه في نعيمٍ دائم لا ينقطع.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم آنس وحشته في القبر، واجعل الجنة مأواه.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم ارزقه لذة النظر إلى وجهك الكريم.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم تقبّله قبولًا حسنًا، واجعل أعماله نورًا له يوم القيامة.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم اجعل الملائكة تستقبله بالبشرى والرحمة والسلام.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم وسّع قبره، وافتح له بابًا من أبواب الجنة.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم اجعل روحه مطمئنةً في أعلى عليين.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم اجعل قبره روضةً من رياض الجنة، ولا تجعله حفرةً من حفر النار.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم اجعل دعوات الأحبة له نورًا ورحمةً تصل إليه.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم ارزقه نعيمًا خالدًا لا تعب فيه ولا حزن.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم اجعله من الضاحكين المستبشرين بما آتاهم الله من فضله.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم ارحمه بقدر شوق من أحبّوه إليه، واجمعهم به في الجنة.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم اجعل ذكره طيبًا، وأثره باقيًا بالخير والمحبة.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم اربط على قلوب أهله وأحبابه بالصبر والسكينة والرضا.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم اجعل نوره يسعى بين يديه يوم القيامة، وآمنه من الفزع الأكبر.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم تقبّله في عبادك الصالحين، واجعل الجنة مستقره الأبدي.",
            category = "أدعية قصيرة"
        ),
        Prayer(
            text = "اللهم ارزقه رحمةً واسعة تشمل روحه الطاهرة إلى يوم الدين.",
            category = "أدعية قصيرة"
        ),

        // --- أدعية طويلة (20 دعاء) ---
        Prayer(
            text = "اللهم ارحم الشهيد يوسف النجار رحمةً تملأ السماوات والأرض، واجعل الجنة دار مقامه، وأكرمه بلذة النظر إلى وجهك الكريم.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم اجعل له في كل لحظةٍ رحمة، وفي كل دعوةٍ نورًا، وفي كل آيةٍ سكينةً وطمأنينة.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم إنّه بين يديك، فارفع مقامه، وأكرم نزله، واجعل الملائكة تؤنسه في قبره وتبشّره بالرضوان.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم اجعل روحه ترفرف في جنات النعيم، مطمئنةً برحمتك، فرِحةً بما أعددته له من الخير العظيم.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم أبدله عن ضيق الدنيا سعة الجنة، وعن تعب الحياة راحةً أبدية لا حزن بعدها ولا ألم.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم اجعل قبره ممتلئًا بالنور، واجعل الدعاء له بابًا من الرحمة يصل إليه في كل حين.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم إنّ القلوب قد اشتاقت إليه، فارزق من أحبّه الصبر، واجمعهم به في الفردوس الأعلى دون فراق.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم اجعل حسناته تتضاعف بعد موته، واجعل أثره الطيب باقيًا بين الناس إلى يوم الدين.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم اكتب له نعيمًا دائمًا، واجعل ابتسامته في الجنة أجمل من كل ما فقده في الدنيا.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم ارزقه راحةً لا تنتهي، وسعادةً لا تزول، ورحمةً تظلّه إلى قيام الساعة.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم ارحم الشهيد يوسف النجار وأكرم نزله، ووسع مدخله واغسله بالماء والثلج والبرد. اللهم أنزله منازل الصديقين والشهداء والصالحين وحسن أولئك رفيقا، واجعل قبره روضة من رياض الجنة، وألهم أهله وذويه الصبر والسلوان",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم إنّه رحل عن الدنيا سريعًا، فاجعل لقاءه بك مليئًا بالعفو والرحمة والمغفرة والرضوان.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم اجعل الملائكة تحفّ قبره بالدعاء والسلام، واكتب له منازل الصالحين والشهداء.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم اجعل كل دمعة حزنٍ عليه سببًا لرحمةٍ تنزل عليه، وكل دعاءٍ له رفعةً في درجاته.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم لا تحرمه نعيم الجنة، ولا تحرم أهله أجر الصبر، واجعل النهاية لقاءً جميلًا في جناتك.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم اجعل له بابًا مفتوحًا إلى الفردوس، تأتيه منه الرحمة والسكينة والرضا في كل وقت.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم إنّ ذكراه باقية في القلوب، فاجعل مكانته عندك أعظم، وارزقه النعيم المقيم الذي لا يفنى.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم اجعل روحه في راحةٍ دائمة، وأبدله عن وحشة القبر أُنسًا ورحمةً ونورًا من عندك.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم تقبّل دعوات المحبّين له، واجعلها سببًا في زيادة رحمته وعلوّ منزلته عندك.",
            category = "أدعية طويلة"
        ),
        Prayer(
            text = "اللهم اختم له برضاك الكامل، واجعله من عبادك الذين لا خوفٌ عليهم ولا هم يحزنون.",
            category = "أدعية طويلة"
        )
    )

    /**
     * Returns every entry whose category equals the argument exactly, in list order. An unknown
     * label, or one that differs only in spacing or diacritics, gives an empty list rather than an
     * error.
     */
    fun getPrayersByCategory(category: String): List<Prayer> {
        // filter builds a new list on each call. For example, passing the second label from
        // categories walks all 40 entries and keeps the last 20, in declared order.
        return prayersList.filter { it.category == category }
    }

    /**
     * Picks one entry with equal chance from all 40, so each category is chosen about half the
     * time. Repeated calls can return the same entry again.
     */
    fun getRandomPrayer(): Prayer {
        // Kotlin's random() uses the default unseeded Random and throws NoSuchElementException on
        // an empty collection. Because prayersList is a fixed non-empty literal, that exception
        // cannot arise here, but it would if every entry were removed.
        return prayersList.random()
    }
}
