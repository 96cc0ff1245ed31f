/*
 * Holds the user-facing text for an "important info" notice, with six numbered tips each in
 * English, Russian and Uzbek, plus a short heading in each of those languages.
 */
package com.selrato.calculator.utils.info

/**
 * The English body is built by concatenating literals, and each numbered tip ends with "\n\n" so
 * the tips show as separate paragraphs; the last tip has no trailing break.
 */
val importantInfoEnglish = "1. Return your data " +
        "before uninstalling the app, otherwise you will loose all your data. " +
        "You can enable 'Calculator Protection Mode' to prevent app being " +
        "uninstalled accidentally from Settings.\n\n" +
        "2. If you forget your password, PRESS '+/-' for 7 SECONDS " +
        "and reset password.\n\n" +
        "3. Please, be careful when using top secret folder feature. " +
        "Once you forget your password, you might not be able to get your " +
        "data back!\n\n" +
        "4. If you want to use fingerprint feature, enable it in settings " +
        "and long press '%'.\n\n" +
        "5. You can also enjoy night/day modes of different themes in the app.\n\n" +
        "6. You can find futher info in Tutorial section! Enjoy!"

/**
 * The Russian body has the same six numbered tips, split into paragraphs with "\n\n" in the same
 * way as the English one.
 */
val importantInfoRussian = "1. Верните свои данные " +
        "перед удалением приложения, иначе вы потеряете все " +
        "свои данные. Вы можете включить «Режим защиты " +
        "калькулятора», чтобы предотвратить случайное удаление " +
        "приложения из настроек.\n\n" +
        "2. Если вы забыли свой пароль, НАЖМИТЕ «+/-» в течение " +
        "7 СЕКУНД и сбросьте пароль »." +
        "\n\n" +
        "3. Будьте осторожны при использовании функции совершенно " +
        "секретной папки. Если вы забудете свой пароль, вы не сможете " +
        "вернуть свои данные!\n\n" +
        "4. Если вы хотите использовать функцию отпечатка пальца, " +
        "включите ее в настройках и нажмите и удерживайте '%'.\n\n" +
        "5. В приложении вы также можете наслаждаться ночным / дневным " +
        "режимами разных тем\".\n\n" +
        "6. Более подробную информацию можно найти в разделе\" Учебник \"! " +
        "Наслаждайтесь!"
/**
 * The Uzbek body also has six tips with "\n\n" breaks; its second tip stops after holding '+/-'
 * for the stated time.
 */
val importantInfoUzbek = "1. Dasturni o'chirishdan oldin " +
        "ma'lumotlaringizni qaytarib oling, aks holda " +
        "ularni yo'qotasiz. Siz 'Kalkulyator Dastur Himoyasi' " +
        "funksiyasini Sozlamalar menyusidan yoqishingiz mumkin. " +
        "Bu dastur tasodifan o'chib ketishidin himoya qiladi.\n\n" +
        "2. Agar parolni unutsangiz, '+/-' tugmasini 7 SEKUND " +
        "davomida bosib turing." +
        "\n\n" +
        "3. Iltimos, Maxfiy Papka funksiyasidan foydalanishda ehtiyot bo'ling. " +
        "Agar siz parolni unutsangiz, ma'lumotlaringizni qayta tiklay olmay qolishingiz mumkin!\n\n" +
        "4. Agar siz barmoq izi orqali ochmoqchi bo'lsangiz, sozlamalar menyusidan faollashtiring va '%' belgisini bosib turing.\n\n" +
        "5. Siz shuningdek turli temalarni kun/tun rejimlaridan foydalanishingiz mumkin.\n\n" +
        "6. Qo'shimcha ma'lumotlarni Yo'riqnoma bo'limidan topishingiz mumkin! Omad!!!"

/**
 * The three headings are plain top-level vals, not const, and sit beside the bodies written in the
 * same language.
 */
val infoEnglish = "Important Info"
val infoUzbek = "Muhim Ma'lumot"
val infoRussian = "Важная Информация"
