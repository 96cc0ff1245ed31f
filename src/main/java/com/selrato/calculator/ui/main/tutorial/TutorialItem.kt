/*
 * Defines the tutorial entry type and three fixed lists of entries, one per supported language,
 * which TutorialFragment hands to its adapter. The fragment picks a list either by the saved
 * language option or by a menu item. It passes the list object itself to submitList each time, so
 * all three lists are built once, on first access to this file's top-level declarations, and then
 * reused. The lists are tied to each other only by matching position and id, not by any shared key
 * or lookup, so their parallel order has to be kept by hand when entries change.
 */
package com.selrato.calculator.ui.main.tutorial

/**
 * A plain value holder. As a data class, its equality, hashCode and toString use all three fields,
 * so the English and Uzbek entries with id 1 are not equal even though their ids match. Nothing in
 * the type ties an id to a language or to a list position; the 1-to-6 numbering and the shared
 * order exist only in the list literals below.
 */
data class TutorialItem(
    val id: Int,
    val title: String,
    val description: String
)

/**
 * Each list holds six items with ids 1 through 6, starting at 1, not 0, in one feature
 * order: secret folder, custom language, fingerprint, security question, lock folder, feedback.
 * The Uzbek and Russian lists follow the same order, so adding, removing or reordering an item
 * here needs the same change in both, or one position shows different topics per language.
 */
val tutorialItemsEnglish = listOf(
    TutorialItem(
        id = 1,
        title = "Secret Folder",
        description = """This feature enables you to find your TOP SECRET files to unknown place. Interestingly, if you hide your files there, no one can know if there exists any file or not. To test this thisfeature: 
1. Click PopUp Menu on any folder. 
2. Click 'Make Secret' 
3. Enter required information
To open your folder:
1.Click 'menu' in main menu
2. Click first icon(folder lock icon) in bottom right
3. Enter password you set when you created your password for specific folder and here we go!!!
WARNING!!! Never forget your password, otherwise you may loose all your data!"""
    ),

    TutorialItem(
        id = 2,
        title = "Custom Language",
        description = """Admittedly in certain apps you can't find language you want to use so you have to stick to languagewhich app has. For this reason, there is UNIQUE feature which is called custom language, whereyou can rewrite your own version of translation for any phrases in the app. Make appthe most convinent for you and, of course, ENJOY!!!"""
    ),

    TutorialItem(
        id = 3,
        title = "Fingerprint Unlock",
        description = """Are you tired of inserting passwords? Then use your fingerprint if your device supports it!In settings, enable fingerprint mode. Then, when entering the app LONG CLICK '%' sign. Now,Feel free to open in a tap!!!"""
    ),

    TutorialItem(
        id = 4,
        title = "Security Question",
        description = """Did you forget your password? No problem! Type your security question and type your answer! Next time you forget your password, CLICK '+/-' FOR 7 SECONDS and here we go. You will be able to reset your password in a fraction of a second!"""
    ),

    TutorialItem(
        id = 5,
        title = "Lock Folder",
        description = """Do you want to lock folder? It is easy!!! Click popup menu and set password for it. Done!!!"""
    ),

    TutorialItem(
        id = 6,
        title = "Feedback",
        description = """This is one of my unique works, so I appreciate your feedback! If you find something weird orwant to suggest something, please feel free to email me!I would also appreciate your feedback in Google Play! Thank you for your attention!
Kind regards,
Jordan Sample"""
    )


)

/**
 * Selected when getLanguageOpt() returns 1 or when the menu_uzbek item is chosen. It mirrors the
 * English list entry for entry, with the same ids 1 to 6 in the same order, so index 0 is the
 * secret-folder topic here too. Descriptions are raw triple-quoted strings with no trimIndent
 * call, so each embedded line break stays a real newline. A line's leading space, as on the line
 * that introduces the folder-opening steps, also stays in the displayed text.
 */
val tutorialItemsUzbek = listOf(
    TutorialItem(
        id = 1,
        title = "Maxfiy Papka",
        description = """Bu xususiyat JUDA MAXFIY fayllarni maxfiy joyga berkitishga yordam beradi. Qiziq tomoni,agar fayllaringizni o'sha yerga yashirsangiz, hech kim fayl mavjudligini bila olmaydi. Buni sinab ko'rmoqchi bo'lsangiz:
1. Istalgan papkadagi 3 nuqtalik menyu tugmasini bosing 
2. Menyudagi, 'Maxfiy Qilish' tugmasini bosing 
3. So'ralgan ma'lumotlarni kiriting
 Papkani ochish uchun:
1. Asosiy menyudagi 'Menyu' tugmasini bosing
2. Menyuning tag o'ng tarafidagi birinchi rasmni(papka ikonka) ni bosing
3. Papkaga kiritilgan parolni qaytadan kiriting va hammasi tayyor!!!
ESLATMA!!! Hech qachon parolingizni unutmang, aks holda hamma ma'lumotingizni yo'qotishingiz mumkin!"""
    ),

    TutorialItem(
        id = 2,
        title = "Shaxsiy Til",
        description = """Tan olish kerakki, ba'zi dasturlarda siz xohlagan til mavjud bo'lmaydi va siz dasturdagi tilga bog'liq bo'lib qolasiz. Shuning uchun, bu dasturda YAGONA xususiyat borki bu Shaxsiy Til deb ataladi.Bunda siz, O'zingiz xohlagan tarjimani har bir so'z uchun qaytadan yozib chiqishingiz mumkin. Dasturni o'zingiz uchun eng qulay maskanga aylantiring va, albatta, ROHATLANING!!!"""
    ),

    TutorialItem(
        id = 3,
        title = "Barmoq Izi bilan Ochish",
        description = """Kod kiritishdan zeriktingizmi? Unday bo'lsa barmoq izi orqali oching!Sozlamalar menyusida, Barmoq Izi bilan ochishni faollashtiring. Keyin, dasturga kirayotganda '%' belgini UZOQ bosib turing. Endi esa, siz muammosiz dasturni ochishingiz mumkin!!!"""
    ),

    TutorialItem(
        id = 4,
        title = "Xavfsizlik Savoli",
        description = """Parolni unutdingizmi! Muammo yo'q! Xavfsizlik savolingizni va javobingizni kiriting! Keyin, qachonkiparolni unutsangiz, '+/-' belgisini 7 SEKUND davomida bosing va hammasi deyarli hal bo'ladi. Siz parolni bir necha sekundlar ichida qaytadan o'rnatishingiz mumkin."""
    ),

    TutorialItem(
        id = 5,
        title = "Papkani Qulflash",
        description = """Papkani Qulflamoqchimisiz? Bu juda oson!!! Papkani ustidagi menyuni bosing va parol o'rnating! Hammasi Tayyor!!!"""
    ),

    TutorialItem(
        id = 6,
        title = "Fikringiz",
        description = """Bu mening eng yaxshi ishlarimdan biri, shuning uchun men fikringizni xurmat! Agar siz dasturdan xatolik topsangiz yokibirorta fikr bildirmoqchi bo'lsangiz, menga email yozishdan ikkilanmang!Men shuningdek Google Play da yaxshi fikrlaringizni ham qadrlagan bo'lar edim. E'tiboringiz uchun rahmat!
Xurmat Bilan,
Jordan Sample"""
    )


)


/**
 * Selected when getLanguageOpt() returns 2 or when the menu_russian item is chosen; no other path
 * in this document reaches it. Its six entries again use ids 1 to 6 in the shared topic order, so
 * switching language from the menu replaces each row with the same topic at the same position.
 * Only the item order is shared between the lists; the line breaks inside each description are
 * written separately for each language, and no code compares them.
 */
val tutorialItemsRussian = listOf(
    TutorialItem(
        id = 1,
        title = "Секретная папка",
        description = """Эта функция позволяет вам находить ваши СОВЕРШЕННО СЕКРЕТНЫЕ файлы в неизвестном месте.Интересно, что если вы спрячете там свои файлы, никто не сможет узнать, существует ли какой-либо файл или нет. Чтобы проверить эту функцию: 
1. Щелкните всплывающее меню в любой папке.
2. Щелкните "Make Secret" 3. Введите необходимую информацию.
 Чтобы открыть папку:
1. нажмите "Меню" в главном меню.
2. Щелкните первый значок (значок замка папки) в правом нижнем углу.
3. Введите пароль, который вы установили при создании пароля для конкретной папки, и поехали !!!
ПРЕДУПРЕЖДЕНИЕ!!! Никогда не забывайте свой пароль, иначе вы можете потерять все свои данные!"""
    ),

    TutorialItem(
        id = 2,
        title = "Пользовательский язык",
        description = """По общему признанию, в некоторых приложениях вы не можете найти язык, который хотите использовать, поэтому вам нужно придерживаться языкав каком приложении есть. По этой причине существует УНИКАЛЬНАЯ функция, которая называется настраиваемым языком, гдевы можете переписать свой вариант перевода для любых фраз в приложении. Сделать приложениесамый удобный для Вас и, конечно же, НАСЛАЖДАЙТЕСЬ !!!"""
    ),

    TutorialItem(
        id = 3,
        title = "Разблокировка отпечатком пальца",
        description = """Вы устали вставлять пароли? Затем используйте свой отпечаток пальца, если ваше устройство его поддерживает!В настройках включите режим отпечатка пальца. Затем при входе в приложение ДЛИННЫЙ ЩЕЛЧОК «%» знак. Сейчас,Смело открывайте в кране !!!"""
    ),

    TutorialItem(
        id = 4,
        title = "Вопрос безопасности",
        description = """Вы забыли свой пароль? Нет проблем! Введите свой секретный вопрос и введите свой ответ!В следующий раз, когда вы забудете свой пароль, НАЖМИТЕ «+/-» в течение 7 секунд, и поехали. Вы сможете сбросить пароль за доли секунды!"""
    ),

    TutorialItem(
        id = 5,
        title = "Заблокировать папку",
        description = """Вы хотите заблокировать папку? Это легко!!! Щелкните всплывающее меню и установите для него пароль. Готово!!!"""
    ),

    TutorialItem(
        id = 6,
        title = "Обратная связь",
        description = """Это одна из моих уникальных работ, поэтому я ценю ваши отзывы! Если вы обнаружите что-то странное илихотите что-то предложить, пожалуйста, напишите мне!Буду также признателен за ваш отзыв в Google Play! Спасибо за Ваше внимание!
С уважением,
Jordan Sample"""
    )
)
